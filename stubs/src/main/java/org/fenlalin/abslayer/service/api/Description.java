// Stand-in for the service description abstraction layer, which no registry serves: a WSDL 1.1 document's services and interfaces.
package org.fenlalin.abslayer.service.api;

import com.ebmwebsourcing.easywsdl11.api.element.Definitions;
import com.ebmwebsourcing.easywsdl11.api.element.PortType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * A service description.
 */
public class Description extends AbstractWrapper<Definitions> {

	public Description(Definitions model) {
		super(null, model);
	}

	public List<Interface> getInterfaces() {
		List<Interface> interfaces = new ArrayList<Interface>();
		for (PortType portType : model.getPortTypes()) {
			interfaces.add(new Interface(this, portType));
		}
		return interfaces;
	}

	public List<Service> getServices() {
		List<Service> services = new ArrayList<Service>();
		for (com.ebmwebsourcing.easywsdl11.api.element.Service service : model.getServices()) {
			services.add(new Service(this, service));
		}
		return services;
	}

	/**
	 * @return the service named {@code qname}, or null.
	 */
	public Service findService(QName qname) {
		for (Service service : getServices()) {
			if (service.getQName().equals(qname)) {
				return service;
			}
		}
		return null;
	}

	/**
	 * @return the services with an endpoint bound to {@code inter}.
	 */
	public List<Service> findServicesImplementingInterface(Interface inter) {
		List<Service> services = new ArrayList<Service>();
		for (Service service : getServices()) {
			for (Endpoint endpoint : service.getEndpoints()) {
				if (inter.equals(endpoint.getBinding().getInterface())) {
					services.add(service);
					break;
				}
			}
		}
		return services;
	}

	/**
	 * @return the name qualified by the document's target namespace.
	 */
	QName qualify(String name) {
		return new QName(model.getTargetNamespace(), name);
	}

	Interface findInterface(QName qname) {
		for (Interface inter : getInterfaces()) {
			if (inter.getQName().equals(qname)) {
				return inter;
			}
		}
		return null;
	}
}
