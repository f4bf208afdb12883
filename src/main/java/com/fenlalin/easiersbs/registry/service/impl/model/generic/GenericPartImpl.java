package com.fenlalin.easiersbs.registry.service.impl.model.generic;

import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericPart;

import java.net.URI;
import java.util.HashSet;
import java.util.Set;

/**
 * A name and a set of concepts, the base of parts and elements. Callers get the live concept set
 * back; a set given to setSemanticConcepts is copied.
 */
public abstract class GenericPartImpl implements GenericPart {

	protected String name;

	protected Set<URI> concepts = new HashSet<URI>();

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public Set<URI> getSemanticConcepts() {
		// This is the live set, so changes made to it alter this object and, for elements, their
		// equality and hash.
		return concepts;
	}

	@Override
	public void setSemanticConcepts(Set<URI> semanticConcepts) {
		// The copy keeps later changes to the caller's set from reaching this object; a null set
		// throws.
		this.concepts = new HashSet<URI>(semanticConcepts);
	}

	@Override
	public void addSemanticConcept(URI semanticConcept) {
		concepts.add(semanticConcept);
	}

	@Override
	public void removeSemanticConcept(URI semanticConcept) {
		concepts.remove(semanticConcept);
	}
}
