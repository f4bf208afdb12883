package com.fenlalin.easiersbs.matching.service.api.profile.inferred;

import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericPart;

import java.util.Set;

/**
 * A search part with one inferred concept for each of its concepts.
 */
public interface InferredPart extends GenericPart {

	/**
	 * Holds one inferred concept for each concept of the search part it was inferred from.
	 */
	Set<InferredConcept> getInferedSemanticConcepts();

	void addInferedSemanticConcept(InferredConcept inferedSemanticConcept);
}
