package com.fenlalin.easiersbs.matching.service.api.profile.inferred;

import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericElement;

import java.util.Set;

/**
 * A search element with one inferred concept for each of its concepts.
 */
public interface InferredElement extends GenericElement<InferredElement> {

	/**
	 * Holds one inferred concept for each concept of this element; the children carry their own.
	 */
	Set<InferredConcept> getInferedSemanticConcepts();

	void addInferedSemanticConcept(InferredConcept inferedSemanticConcept);
}
