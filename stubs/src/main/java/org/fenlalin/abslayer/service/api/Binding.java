// Stand-in for the service description abstraction layer, which no registry serves: a WSDL 1.1 binding.
package org.fenlalin.abslayer.service.api;

/**
 * A binding of an interface.
 */
public class Binding extends AbstractWrapper<com.ebmwebsourcing.easywsdl11.api.element.Binding> {

	public Binding(Description description, com.ebmwebsourcing.easywsdl11.api.element.Binding model) {
		super(description, model);
	}

	/**
	 * @return the interface it binds, or null when the document does not declare it.
	 */
	public Interface getInterface() {
		return description.findInterface(model.getType());
	}
}
