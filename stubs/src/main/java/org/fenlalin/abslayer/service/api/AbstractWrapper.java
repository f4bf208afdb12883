// Stand-in for the service description abstraction layer, which no registry serves: the base of its wrappers.
package org.fenlalin.abslayer.service.api;

import com.ebmwebsourcing.easybox.api.XmlObject;

/**
 * Wraps one WSDL model object; two wrappers of the same object are equal.
 */
public abstract class AbstractWrapper<M extends XmlObject> {

	protected final Description description;

	protected final M model;

	protected AbstractWrapper(Description description, M model) {
		this.description = description == null ? (Description) this : description;
		this.model = model;
	}

	/**
	 * @return the wrapped WSDL model object.
	 */
	public M getModel() {
		return model;
	}

	@Override
	public boolean equals(Object other) {
		return other != null && other.getClass() == getClass() && ((AbstractWrapper<?>) other).model == model;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(model);
	}
}
