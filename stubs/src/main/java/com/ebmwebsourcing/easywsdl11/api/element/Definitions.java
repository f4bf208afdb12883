// Stand-in for the WSDL 1.1 model library, which no registry serves: a wsdl:definitions read from the DOM.
package com.ebmwebsourcing.easywsdl11.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.impl.XmlModel;
import com.ebmwebsourcing.easywsdl11.impl.AbstractWsdlObjectImpl;

import java.util.List;

/**
 * The root of a WSDL 1.1 document. Its schemas are found through the XML Schema model's
 * SchemaHelper.
 */
@XmlModel(namespace = AbstractWsdlObjectImpl.WSDL, name = "definitions")
public class Definitions extends AbstractWsdlObjectImpl {

	public Definitions(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	public List<Message> getMessages() {
		return getChildren(WSDL, "message", Message::new);
	}

	public List<PortType> getPortTypes() {
		return getChildren(WSDL, "portType", PortType::new);
	}

	public List<Binding> getBindings() {
		return getChildren(WSDL, "binding", Binding::new);
	}

	public List<Service> getServices() {
		return getChildren(WSDL, "service", Service::new);
	}
}
