package com.fenlalin.easiersbs.matching.service.api;

import com.fenlalin.easiersbs.matching.service.api.matcher.HybridMatcher;
import com.fenlalin.easiersbs.matching.service.api.matcher.Matcher;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.matcher.similarity.SimilarityMeasure;
import com.fenlalin.easiersbs.matching.service.api.matcher.similarity.SimilarityType;
import com.fenlalin.easiersbs.reasoner.api.ReasonerFactory;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryManager;

/**
 * Creates the matchers and the similarity measures of the service matching.
 */
public interface SBSFactory {

	/**
	 * @param type
	 * the kind of measure.
	 * @return a new measure, with a Levenshtein limit of 0 that its setter may change.
	 */
	SimilarityMeasure newSimilarityMeasure(SimilarityType type);

	/**
	 * @param type
	 * the kind of measure.
	 * @param levenshteinLimit
	 * the Levenshtein limit, fixed: the setter of the measure leaves it.
	 * @return a new measure.
	 */
	SimilarityMeasure newSimilarityMeasure(SimilarityType type, int levenshteinLimit);

	/**
	 * @return a semantic matcher over the registry, with default properties. Each search reasons
	 * over the ontologies imported into the factory's ontology manager at that time.
	 */
	Matcher newSemanticMatcher(ReasonerFactory reasonerFactory, SemanticRegistryManager registry);

	/**
	 * @return a semantic matcher over the registry, with the given properties.
	 */
	Matcher newSemanticMatcher(ReasonerFactory reasonerFactory, SemanticRegistryManager registry,
			MatcherProperties properties);

	/**
	 * @return a hybrid matcher over the registry, with default properties.
	 */
	HybridMatcher newHybridMatcher(ReasonerFactory reasonerFactory, SemanticRegistryManager registry);

	/**
	 * @return a hybrid matcher over the registry, with the given properties.
	 */
	HybridMatcher newHybridMatcher(ReasonerFactory reasonerFactory, SemanticRegistryManager registry,
			MatcherProperties properties);
}
