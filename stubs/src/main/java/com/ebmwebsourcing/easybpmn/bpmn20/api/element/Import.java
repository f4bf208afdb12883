// Stand-in for the BPMN 2.0 model library, which no registry serves: a bpmn:import read from the DOM.
package com.ebmwebsourcing.easybpmn.bpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;

/**
 * A WSDL or XML Schema document the definitions use.
 */
public class Import extends BaseElement {

	public Import(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	/**
	 * @return the imported document's target namespace.
	 */
	public String getNamespace() {
		return getAttribute("namespace");
	}

	/**
	 * @return the document's location, relative to the importing document or absolute.
	 */
	public String getLocation() {
		return getAttribute("location");
	}

	/**
	 * @return the namespace of the document's language (WSDL 1.1 or XML Schema).
	 */
	public String getImportType() {
		return getAttribute("importType");
	}
}
