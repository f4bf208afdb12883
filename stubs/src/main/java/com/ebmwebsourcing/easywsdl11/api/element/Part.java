// Stand-in for the WSDL 1.1 model library, which no registry serves: a wsdl:part read from the DOM.
package com.ebmwebsourcing.easywsdl11.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.api.with.WithType;
import com.ebmwebsourcing.easywsdl11.impl.AbstractWsdlObjectImpl;

import javax.xml.namespace.QName;

/**
 * A message part, naming either a schema element or a type.
 */
public class Part extends AbstractWsdlObjectImpl implements WithType {

	public Part(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	/**
	 * @return the element attribute, or null.
	 */
	public QName getElement() {
		return getQNameAttribute("element");
	}

	@Override
	public QName getType() {
		return getQNameAttribute("type");
	}
}
