// Stand-in for the service description abstraction layer, which no registry serves: a WSDL 1.1 service.
package org.fenlalin.abslayer.service.api;

import com.ebmwebsourcing.easywsdl11.api.element.Port;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * A service and its endpoints.
 */
public class Service extends AbstractWrapper<com.ebmwebsourcing.easywsdl11.api.element.Service> {

	public Service(Description description, com.ebmwebsourcing.easywsdl11.api.element.Service model) {
		super(description, model);
	}

	public QName getQName() {
		return description.qualify(model.getName());
	}

	public Endpoint[] getEndpoints() {
		List<Port> ports = model.getPorts();
		Endpoint[] res = new Endpoint[ports.size()];
		for (int i = 0; i < res.length; i++) {
			res[i] = new Endpoint(description, ports.get(i));
		}
		return res;
	}
}
