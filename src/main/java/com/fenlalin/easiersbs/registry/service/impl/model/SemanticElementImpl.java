package com.fenlalin.easiersbs.registry.service.impl.model;

import com.fenlalin.easiersbs.registry.service.api.model.SemanticElement;
import com.fenlalin.easiersbs.registry.service.impl.model.generic.GenericElementImpl;

/**
 * An input or output element of a registered semantic profile.
 */
public class SemanticElementImpl extends GenericElementImpl<SemanticElement> implements SemanticElement {

	/**
	 * A new element is required and has no name, QName, concept or child.
	 */
	public SemanticElementImpl() {
	}
}
