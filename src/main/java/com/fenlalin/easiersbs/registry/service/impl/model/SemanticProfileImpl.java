/*
 * Binds the generic profile to the registry's part and element types and adds only a printout.
 * That printout is prefixed with the type name, reading for example SemanticProfile[partner=...,
 * operations=...].
 */
package com.fenlalin.easiersbs.registry.service.impl.model;

import com.fenlalin.easiersbs.registry.service.api.model.SemanticElement;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticPart;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;
import com.fenlalin.easiersbs.registry.service.impl.model.generic.GenericProfileImpl;

/**
 * The semantic profile of an operation, as registered. Profiles compare by identity.
 */
public class SemanticProfileImpl extends GenericProfileImpl<SemanticPart, SemanticElement> implements SemanticProfile {

	@Override
	public String toString() {
		return "SemanticProfile" + super.toString();
	}
}
