/*
 * Hands out one shared registry manager and builds new, empty model objects for callers to fill
 * before registering them. The instance is created once when the class loads, and the private
 * constructor prevents any other, so every getInstance call returns the same factory and therefore
 * the same manager, with the same registered profiles and technical services.
 */
package com.fenlalin.easiersbs.registry.service.impl;

import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryFactory;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryManager;
import com.fenlalin.easiersbs.registry.service.api.model.Partner;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticElement;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticPart;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;
import com.fenlalin.easiersbs.registry.service.impl.model.PartnerImpl;
import com.fenlalin.easiersbs.registry.service.impl.model.SemanticElementImpl;
import com.fenlalin.easiersbs.registry.service.impl.model.SemanticPartImpl;
import com.fenlalin.easiersbs.registry.service.impl.model.SemanticProfileImpl;

import java.net.URI;
import java.util.Set;

/**
 * The single registry factory, holding the one registry manager that every caller shares.
 */
public class SemanticRegistryFactoryImpl implements SemanticRegistryFactory {

	private static final SemanticRegistryFactoryImpl INSTANCE = new SemanticRegistryFactoryImpl();

	/**
	 * Created once with the factory, so profiles registered through one caller are visible to
	 * every other caller of getSemanticRegistryManager.
	 */
	private final SemanticRegistryManager manager = new SemanticRegistryManagerImpl();

	private SemanticRegistryFactoryImpl() {
	}

	public static SemanticRegistryFactory getInstance() {
		return INSTANCE;
	}

	@Override
	public SemanticRegistryManager getSemanticRegistryManager() {
		return manager;
	}

	@Override
	public SemanticProfile newSemanticProfile() {
		return new SemanticProfileImpl();
	}

	@Override
	public SemanticPart newSemanticPart() {
		return new SemanticPartImpl();
	}

	@Override
	public SemanticPart newSemanticPart(Set<URI> semanticConcepts) {
		return new SemanticPartImpl(semanticConcepts);
	}

	@Override
	public SemanticElement newSemanticElement() {
		return new SemanticElementImpl();
	}

	@Override
	public Partner newPartner(String name) {
		// Partners compare by name, so two partners built here from the same name find and remove
		// the same profiles.
		return new PartnerImpl(name);
	}
}
