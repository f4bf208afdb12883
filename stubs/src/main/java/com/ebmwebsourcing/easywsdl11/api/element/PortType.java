// Stand-in for the WSDL 1.1 model library, which no registry serves: a wsdl:portType read from the DOM.
package com.ebmwebsourcing.easywsdl11.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easywsdl11.impl.AbstractWsdlObjectImpl;

import java.util.List;

/**
 * A port type and its operations.
 */
public class PortType extends AbstractWsdlObjectImpl {

	public PortType(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	public List<Operation> getOperations() {
		return getChildren(WSDL, "operation", Operation::new);
	}
}
