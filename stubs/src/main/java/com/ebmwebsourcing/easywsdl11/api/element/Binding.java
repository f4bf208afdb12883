// Stand-in for the WSDL 1.1 model library, which no registry serves: a wsdl:binding read from the DOM.
package com.ebmwebsourcing.easywsdl11.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easywsdl11.impl.AbstractWsdlObjectImpl;

import javax.xml.namespace.QName;

/**
 * A binding of a port type.
 */
public class Binding extends AbstractWsdlObjectImpl {

	public Binding(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	/**
	 * @return the port type it binds.
	 */
	public QName getType() {
		return getQNameAttribute("type");
	}
}
