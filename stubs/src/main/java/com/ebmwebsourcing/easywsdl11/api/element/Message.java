// Stand-in for the WSDL 1.1 model library, which no registry serves: a wsdl:message read from the DOM.
package com.ebmwebsourcing.easywsdl11.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easywsdl11.impl.AbstractWsdlObjectImpl;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * A message and its parts.
 */
public class Message extends AbstractWsdlObjectImpl {

	public Message(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	public List<Part> getParts() {
		return getChildren(WSDL, "part", Part::new);
	}

	/**
	 * An operation's wsdl:input or wsdl:output, naming its message.
	 */
	public static class Reference extends AbstractWsdlObjectImpl {

		public Reference(XmlContext context, org.w3c.dom.Element domElement) {
			super(context, domElement);
		}

		public QName getMessage() {
			return getQNameAttribute("message");
		}
	}
}
