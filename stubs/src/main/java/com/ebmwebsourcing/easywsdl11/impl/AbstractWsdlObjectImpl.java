// Stand-in for the WSDL 1.1 model library, which no registry serves: the base of the WSDL components, over the DOM.
package com.ebmwebsourcing.easywsdl11.impl;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.impl.AbstractXmlObjectImpl;

/**
 * A named component of a WSDL 1.1 document.
 */
public abstract class AbstractWsdlObjectImpl extends AbstractXmlObjectImpl {

	public static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";

	protected AbstractWsdlObjectImpl(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	public String getName() {
		return getAttribute("name");
	}

	/**
	 * @return the target namespace of the document's definitions, empty when there is none.
	 */
	public String getTargetNamespace() {
		return getDomElement().getOwnerDocument().getDocumentElement().getAttribute("targetNamespace");
	}
}
