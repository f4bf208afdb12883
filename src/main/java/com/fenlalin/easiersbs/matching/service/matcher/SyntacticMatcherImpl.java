/*
 * Rates candidates by word lists. The interface and operation words form one list, and each input
 * or output tree is flattened into another. The lists are compared by the measure the properties
 * name, and the rates are merged by combine. Candidates at or above the syntactic threshold are
 * kept. HybridMatcherImpl uses only measureSimilarity.
 */
package com.fenlalin.easiersbs.matching.service.matcher;

import com.fenlalin.easiersbs.matching.service.SBSFactoryImpl;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatchingResult;
import com.fenlalin.easiersbs.matching.service.api.matcher.similarity.SimilarityMeasure;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchProfile;
import com.fenlalin.easiersbs.matching.service.profile.rated.RatedSemanticProfileImpl;
import com.fenlalin.easiersbs.matching.service.util.SimilarityUtil;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryManager;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;
import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericElement;
import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericPart;
import com.fenlalin.easiersbs.registry.service.impl.util.ServiceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Matcher rating profiles by their words: the names and concept fragments of their parts and
 * elements, compared by the measure of the properties.
 */
public class SyntacticMatcherImpl extends AbstractMatcherImpl {

	/**
	 * Gets properties of its own with the defaults, so it shares no settings with any other
	 * matcher.
	 */
	public SyntacticMatcherImpl(SemanticRegistryManager registry) {
		this(registry, new MatcherPropertiesImpl());
	}

	public SyntacticMatcherImpl(SemanticRegistryManager registry, MatcherProperties props) {
		super(registry, props);
	}

	@Override
	protected MatchingResult findServices(SearchProfile profile, Set<SemanticProfile> candidates) {
		MatchingResultImpl res = new MatchingResultImpl();
		for (SemanticProfile candidate : candidates) {
			double rate = measureSimilarity(profile, candidate);
			if (rate >= props.getSyntacticThreshold()) {
				res.addResultProfile(new RatedSemanticProfileImpl(candidate, rate));
			}
		}
		return res;
	}

	/**
	 * Compares the words of the interface and operation parts together, and those of each input
	 * or output tree that the search profile has.
	 */
	public double measureSimilarity(SearchProfile profile, SemanticProfile candidate) {
		// The measure is built on each call, so a change to the similarity type or Levenshtein
		// limit takes effect on the next comparison.
		SimilarityMeasure measure = SBSFactoryImpl.getInstance().newSimilarityMeasure(props.getSimilarityType(),
				props.getLevenshteinLimit());
		// The interface and operation words are pooled into one comparison, where the semantic
		// matcher averages the two parts separately.
		List<String> partWords = partWords(profile.getSemanticInterface(), profile.getSemanticOperation());
		Double partRate = null;
		// When the search profile has no part words, the candidate's part words are never read and
		// combine uses the element rates alone.
		if (!partWords.isEmpty()) {
			partRate = measure.measureSimilarity(partWords,
					partWords(candidate.getSemanticInterface(), candidate.getSemanticOperation()));
		}
		List<Double> elementRates = new ArrayList<Double>();
		// Only the trees the search profile has are compared. A missing candidate tree yields no
		// words.
		if (profile.getInputSemanticElement() != null) {
			elementRates.add(measure.measureSimilarity(elementWords(profile.getInputSemanticElement()),
					elementWords(candidate.getInputSemanticElement())));
		}
		if (profile.getOutputSemanticElement() != null) {
			elementRates.add(measure.measureSimilarity(elementWords(profile.getOutputSemanticElement()),
					elementWords(candidate.getOutputSemanticElement())));
		}
		return combine(partRate, elementRates);
	}

	private static List<String> partWords(GenericPart semanticInterface, GenericPart semanticOperation) {
		List<String> res = new ArrayList<String>();
		// Both parts go through the same null check, and interface words come before operation
		// words in the list.
		for (GenericPart part : new GenericPart[] { semanticInterface, semanticOperation }) {
			if (part != null) {
				res.addAll(SimilarityUtil.extractElementRelatedWords(Collections.singleton(part)));
			}
		}
		return res;
	}

	/**
	 * The words of every element of the tree, each element once; none for no tree.
	 */
	private static <E extends GenericElement<E>> List<String> elementWords(E element) {
		// Every element of the tree is flattened first, so words from all depths are pooled.
		return SimilarityUtil.extractElementRelatedWords(ServiceUtil.getFlattenElements(element));
	}
}
