/*
 * Builds similarity measures and matchers through one shared instance. A measure is picked by its
 * similarity type, and the overload with a limit builds the same measure and then fixes its
 * Levenshtein limit. Each matcher overload without properties passes new default properties to the
 * overload that takes them, so both paths end in the same constructor.
 */
package com.fenlalin.easiersbs.matching.service;

import com.fenlalin.easiersbs.matching.service.api.SBSFactory;
import com.fenlalin.easiersbs.matching.service.api.matcher.HybridMatcher;
import com.fenlalin.easiersbs.matching.service.api.matcher.Matcher;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.matcher.similarity.SimilarityMeasure;
import com.fenlalin.easiersbs.matching.service.api.matcher.similarity.SimilarityType;
import com.fenlalin.easiersbs.matching.service.matcher.HybridMatcherImpl;
import com.fenlalin.easiersbs.matching.service.matcher.MatcherPropertiesImpl;
import com.fenlalin.easiersbs.matching.service.matcher.SemanticMatcherImpl;
import com.fenlalin.easiersbs.matching.service.matcher.similarity.AbstractSimilarityMeasureImpl;
import com.fenlalin.easiersbs.matching.service.matcher.similarity.CosineSimilarityMeasureImpl;
import com.fenlalin.easiersbs.matching.service.matcher.similarity.DiceSimilarityMeasureImpl;
import com.fenlalin.easiersbs.matching.service.matcher.similarity.JaccardSimilarityMeasureImpl;
import com.fenlalin.easiersbs.matching.service.matcher.similarity.JensenShannonSimilarityMeasureImpl;
import com.fenlalin.easiersbs.reasoner.api.ReasonerFactory;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryManager;

/**
 * The single factory of matchers and similarity measures.
 */
public class SBSFactoryImpl implements SBSFactory {

	/**
	 * Created when the class loads, so getInstance always returns this one object without locking.
	 */
	private static final SBSFactoryImpl INSTANCE = new SBSFactoryImpl();

	private SBSFactoryImpl() {
	}

	public static SBSFactory getInstance() {
		return INSTANCE;
	}

	@Override
	public SimilarityMeasure newSimilarityMeasure(SimilarityType type) {
		// Types without a case, including COSINE, fall to the default cosine measure; a null type
		// makes the switch throw NullPointerException.
		switch (type) {
		case DICE:
			return new DiceSimilarityMeasureImpl();
		case JACCARD:
			return new JaccardSimilarityMeasureImpl();
		case JENSEN_SHANNON:
			return new JensenShannonSimilarityMeasureImpl();
		default:
			return new CosineSimilarityMeasureImpl();
		}
	}

	/**
	 * The limit is fixed: a later setter call leaves it.
	 */
	@Override
	public SimilarityMeasure newSimilarityMeasure(SimilarityType type, int levenshteinLimit) {
		// Each measure that newSimilarityMeasure returns must extend
		// AbstractSimilarityMeasureImpl, or this cast throws ClassCastException.
		AbstractSimilarityMeasureImpl res = (AbstractSimilarityMeasureImpl) newSimilarityMeasure(type);
		res.fixLevenshteinLimit(levenshteinLimit);
		return res;
	}

	@Override
	public Matcher newSemanticMatcher(ReasonerFactory reasonerFactory, SemanticRegistryManager registry) {
		// A new MatcherPropertiesImpl is built for each call and holds the default properties.
		return newSemanticMatcher(reasonerFactory, registry, new MatcherPropertiesImpl());
	}

	@Override
	public Matcher newSemanticMatcher(ReasonerFactory reasonerFactory, SemanticRegistryManager registry,
			MatcherProperties properties) {
		return new SemanticMatcherImpl(reasonerFactory, registry, properties);
	}

	@Override
	public HybridMatcher newHybridMatcher(ReasonerFactory reasonerFactory, SemanticRegistryManager registry) {
		return newHybridMatcher(reasonerFactory, registry, new MatcherPropertiesImpl());
	}

	@Override
	public HybridMatcher newHybridMatcher(ReasonerFactory reasonerFactory, SemanticRegistryManager registry,
			MatcherProperties properties) {
		// Each call builds a new matcher; the factory keeps no reference to it.
		return new HybridMatcherImpl(reasonerFactory, registry, properties);
	}
}
