// Stand-in for the BPMN 2.0 model library, which no registry serves: a bpmn:itemDefinition read from the DOM.
package com.ebmwebsourcing.easybpmn.bpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;

import javax.xml.namespace.QName;

/**
 * The structure of the items that data inputs and outputs hold.
 */
public class ItemDefinition extends BaseElement {

	public ItemDefinition(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	/**
	 * @return the imported structure (a WSDL message or a schema element), or null.
	 */
	public QName getStructureRef() {
		return getQNameAttribute("structureRef");
	}
}
