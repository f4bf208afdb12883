package com.fenlalin.easiersbs.matching.service.api.profile;

import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredElement;
import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;
import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericElement;

/**
 * An element of an input or output tree of a search profile.
 */
public interface SearchElement extends GenericElement<SearchElement> {

	/**
	 * Builds the inferred view of this element and its descendants, with the same tree shape.
	 */
	InferredElement infer(Reasoner reasoner, MatcherProperties matcherProperties);
}
