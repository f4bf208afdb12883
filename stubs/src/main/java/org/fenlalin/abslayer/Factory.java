// Stand-in for the service description abstraction layer, which no registry serves: wraps WSDL 1.1 models.
package org.fenlalin.abslayer;

import com.ebmwebsourcing.easywsdl11.api.element.Definitions;

import org.fenlalin.abslayer.service.api.Description;

/**
 * Wraps WSDL models in the abstraction layer.
 */
public final class Factory {

	private static final Factory INSTANCE = new Factory();

	private Factory() {
	}

	public static Factory getInstance() {
		return INSTANCE;
	}

	public Description wrap(Definitions definitions) {
		return new Description(definitions);
	}
}
