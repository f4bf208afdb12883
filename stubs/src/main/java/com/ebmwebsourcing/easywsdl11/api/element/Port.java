// Stand-in for the WSDL 1.1 model library, which no registry serves: a wsdl:port read from the DOM.
package com.ebmwebsourcing.easywsdl11.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easywsdl11.impl.AbstractWsdlObjectImpl;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * A port: a binding at an address.
 */
public class Port extends AbstractWsdlObjectImpl {

	public Port(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	public QName getBinding() {
		return getQNameAttribute("binding");
	}

	/**
	 * @return the location of its address extension (soap:address or the like), or null.
	 */
	public String getAddress() {
		for (Element child : getChildElements(null, "address")) {
			if (child.hasAttribute("location")) {
				return child.getAttribute("location");
			}
		}
		return null;
	}
}
