package com.fenlalin.easiersbs.matching.service.api.profile;

import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredProfile;
import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;
import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericProfile;

/**
 * What a requester looks for: parts and element trees like those of a registered profile.
 */
public interface SearchProfile extends GenericProfile<SearchPart, SearchElement> {

	/**
	 * Builds the inferred view of the profile, each part and element inferred with the same
	 * reasoner and properties.
	 */
	InferredProfile infer(Reasoner reasoner, MatcherProperties matcherProperties);
}
