/*
 * Defines a profile element: a semantic registry element that can produce an inferred form from a
 * reasoner and matcher properties.
 */
package com.fenlalin.easiersbs.matching.service.api.profile;

import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.profile.infered.InferedElement;
import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticElement;

public interface Element extends SemanticElement {

	/**
	 * Each implementation decides how the reasoner and properties shape the returned inferred
	 * element.
	 */
	InferedElement infer(Reasoner reasoner, MatcherProperties matcherProperties);
}
