package com.fenlalin.easiersbs.matching.service.api.profile.inferred;

import java.util.Set;

/**
 * A concept of a search profile with the concepts the reasoner relates to it, each rated.
 */
public interface InferredConcept {

	/**
	 * Adds a rated concept; a concept already there keeps the higher of the two rates.
	 */
	void addRatedSemanticConcept(RatedURI ratedConcept);

	/**
	 * Holds each URI once, because rated URIs are equal whenever their URIs are.
	 */
	Set<RatedURI> getRatedSemanticConcepts();
}
