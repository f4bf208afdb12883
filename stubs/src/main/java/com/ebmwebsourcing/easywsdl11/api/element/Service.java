// Stand-in for the WSDL 1.1 model library, which no registry serves: a wsdl:service read from the DOM.
package com.ebmwebsourcing.easywsdl11.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easywsdl11.impl.AbstractWsdlObjectImpl;

import java.util.List;

/**
 * A service and its ports.
 */
public class Service extends AbstractWsdlObjectImpl {

	public Service(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	public List<Port> getPorts() {
		return getChildren(WSDL, "port", Port::new);
	}
}
