package com.fenlalin.easiersbs.matching.service.api.profile;

import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredPart;
import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;
import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericPart;

/**
 * The interface or operation part of a search profile.
 */
public interface SearchPart extends GenericPart {

	/**
	 * Builds the inferred view of this part: each concept with its related concepts, rated by the
	 * marks of the properties.
	 */
	InferredPart infer(Reasoner reasoner, MatcherProperties matcherProperties);
}
