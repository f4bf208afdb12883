/*
 * Builds search profiles, their parts and elements, and partners through one shared instance. Each
 * method hands its arguments to the matching implementation's constructor and returns a new
 * object, and the factory keeps no state of its own.
 */
package com.fenlalin.easiersbs.matching.service;

import com.fenlalin.easiersbs.matching.service.api.ProfileFactory;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchElement;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchPart;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchProfile;
import com.fenlalin.easiersbs.matching.service.profile.SearchElementImpl;
import com.fenlalin.easiersbs.matching.service.profile.SearchPartImpl;
import com.fenlalin.easiersbs.matching.service.profile.SearchProfileImpl;
import com.fenlalin.easiersbs.registry.service.api.model.Partner;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;
import com.fenlalin.easiersbs.registry.service.impl.model.PartnerImpl;

import java.net.URI;
import java.util.Set;

/**
 * The single factory of search profiles.
 */
public class ProfileFactoryImpl implements ProfileFactory {

	/**
	 * Created when the class loads, so getInstance needs no locking and always returns this one
	 * object.
	 */
	private static final ProfileFactoryImpl INSTANCE = new ProfileFactoryImpl();

	/**
	 * Private, so getInstance is the only way to obtain a factory.
	 */
	private ProfileFactoryImpl() {
	}

	public static ProfileFactory getInstance() {
		return INSTANCE;
	}

	@Override
	public SearchProfile newSearchProfile() {
		return new SearchProfileImpl();
	}

	@Override
	public SearchProfile newSearchProfile(SemanticProfile profile) {
		return new SearchProfileImpl(profile);
	}

	@Override
	public SearchProfile newSearchProfile(SearchPart semanticInterface, SearchPart semanticOperation,
			SearchElement semanticInput, SearchElement semanticOutput) {
		// The arguments pass on in the same order: interface part, operation part, input element,
		// output element.
		return new SearchProfileImpl(semanticInterface, semanticOperation, semanticInput, semanticOutput);
	}

	@Override
	public SearchPart newSemanticPart() {
		return new SearchPartImpl();
	}

	@Override
	public SearchPart newSemanticPart(String name, Set<URI> semanticConcepts) {
		return new SearchPartImpl(name, semanticConcepts);
	}

	@Override
	public SearchElement newSemanticElement() {
		return new SearchElementImpl();
	}

	@Override
	public SearchElement newSemanticElement(String name, Set<URI> semanticConcepts, boolean required) {
		return new SearchElementImpl(name, semanticConcepts, required);
	}

	@Override
	public Partner newPartner(String name) {
		// A partner comes from the registry model, not from the search profile classes.
		return new PartnerImpl(name);
	}
}
