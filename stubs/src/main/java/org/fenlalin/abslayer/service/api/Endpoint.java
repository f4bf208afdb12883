// Stand-in for the service description abstraction layer, which no registry serves: a WSDL 1.1 port.
package org.fenlalin.abslayer.service.api;

import com.ebmwebsourcing.easywsdl11.api.element.Port;

/**
 * An endpoint: a binding at an address.
 */
public class Endpoint extends AbstractWrapper<Port> {

	public Endpoint(Description description, Port model) {
		super(description, model);
	}

	public String getAddress() {
		return model.getAddress();
	}

	/**
	 * @return the binding, or null when the document does not declare it.
	 */
	public Binding getBinding() {
		for (com.ebmwebsourcing.easywsdl11.api.element.Binding binding : description.getModel().getBindings()) {
			if (description.qualify(binding.getName()).equals(model.getBinding())) {
				return new Binding(description, binding);
			}
		}
		return null;
	}
}
