package com.fenlalin.easiersbs.matching.service.matcher;

import com.fenlalin.easiersbs.matching.service.api.CompositionException;
import com.fenlalin.easiersbs.matching.service.api.EasierSBSException;
import com.fenlalin.easiersbs.matching.service.api.matcher.HybridMatcher;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatchingResult;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchProfile;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredProfile;
import com.fenlalin.easiersbs.matching.service.api.profile.rated.RatedSemanticProfile;
import com.fenlalin.easiersbs.matching.service.profile.rated.RatedSemanticProfileImpl;
import com.fenlalin.easiersbs.matching.service.util.ProfileUtil;
import com.fenlalin.easiersbs.reasoner.api.ReasonerFactory;
import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryManager;
import com.fenlalin.easiersbs.registry.service.api.model.Operation;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Matcher rating profiles by the weighted mean of their semantic and syntactic rates, each of
 * which must reach its threshold. When no profile is exact, it also offers compositions: a found
 * profile joined with the profiles that match what the search profile still asks for, up to the
 * composition service limit of operations.
 */
public class HybridMatcherImpl extends SemanticMatcherImpl implements HybridMatcher {

	private SyntacticMatcherImpl syntacticMatcher;

	public HybridMatcherImpl(ReasonerFactory reasonerFactory, SemanticRegistryManager registry,
			MatcherProperties props) {
		super(reasonerFactory, registry, props);
		// The syntactic matcher shares the registry and the same properties object, so a property
		// change reaches both rates.
		syntacticMatcher = new SyntacticMatcherImpl(registry, props);
	}

	@Override
	protected MatchingResult findServices(SearchProfile profile, Set<SemanticProfile> candidates)
			throws EasierSBSException {
		// One reasoner serves the inference and every composition of this search.
		Reasoner reasoner = newReasoner();
		InferredProfile inferredProfile = profile.infer(reasoner, props);
		MatchingResultImpl res = rate(profile, inferredProfile, candidates);
		// Compositions are tried only when no profile is rated 1.0.
		if (!res.hasExactProfile()) {
			// This set is shared across all starting profiles, so an operation set reached from
			// two starts is rated once.
			Set<Set<Operation>> composed = new HashSet<Set<Operation>>();
			// The loop runs over a copy because compose adds to res while it runs. Only the
			// first-round results start here; composites go on through the recursion.
			for (RatedSemanticProfile found : new ArrayList<RatedSemanticProfile>(res.getResultProfiles())) {
				compose(profile, inferredProfile, found.getProfile(), candidates, res, composed, reasoner);
			}
		}
		return res;
	}

	/**
	 * Joins the partial profile with each candidate matching what the search profile still asks
	 * for, keeps the joined profiles that match the search profile, and goes on from each of them.
	 * A set of operations is joined once; operations whose dependencies loop are not joined.
	 */
	private void compose(SearchProfile profile, InferredProfile inferredProfile, SemanticProfile partial,
			Set<SemanticProfile> candidates, MatchingResultImpl res, Set<Set<Operation>> composed, Reasoner reasoner) {
		// Each join adds at least one operation, so this check bounds the depth of the recursion.
		// With the default limit of 1, any partial profile holding an operation returns here.
		if (partial.getOperations().size() >= props.getCompositionServiceLimit()) {
			return;
		}
		// The complement is what the search profile still asks for that the partial profile does
		// not cover.
		SearchProfile complement = ProfileUtil.computeComplementaryProfile(profile, partial, reasoner, props);
		// The complement is rated against the same candidates and thresholds as the search itself.
		MatchingResultImpl complements = rate(complement, complement.infer(reasoner, props), candidates);
		for (RatedSemanticProfile found : complements.getResultProfiles()) {
			Set<Operation> operations = new HashSet<Operation>(partial.getOperations());
			operations.addAll(found.getProfile().getOperations());
			// The candidate must add a new operation and stay within the limit. composed.add runs
			// last, so a set over the limit is never recorded.
			if (operations.size() > partial.getOperations().size()
					&& operations.size() <= props.getCompositionServiceLimit() && composed.add(operations)) {
				try {
					SemanticProfile composite = ProfileUtil.computeEquivalentProfile(operations, registry, reasoner,
							props);
					// The composite is rated against the whole search profile, not the complement.
					Double rate = measureSimilarity(profile, inferredProfile, composite);
					if (rate != null) {
						res.addResultProfile(new RatedSemanticProfileImpl(composite, rate));
					}
					// Composing goes on even when the composite fell under a threshold, since a
					// larger set may still reach it.
					compose(profile, inferredProfile, composite, candidates, res, composed, reasoner);
				} catch (CompositionException e) {
					// a dependency loop: these operations do not compose
				}
			}
		}
	}

	private MatchingResultImpl rate(SearchProfile profile, InferredProfile inferredProfile,
			Set<SemanticProfile> candidates) {
		MatchingResultImpl res = new MatchingResultImpl();
		for (SemanticProfile candidate : candidates) {
			Double rate = measureSimilarity(profile, inferredProfile, candidate);
			if (rate != null) {
				res.addResultProfile(new RatedSemanticProfileImpl(candidate, rate));
			}
		}
		return res;
	}

	/**
	 * The hybrid rate, or null when the semantic or the syntactic rate is under its threshold.
	 */
	private Double measureSimilarity(SearchProfile profile, InferredProfile inferredProfile,
			SemanticProfile candidate) {
		// The semantic rate is checked first, so the syntactic rate is never computed for a
		// profile that fails it.
		double semanticRate = measureSimilarity(inferredProfile, candidate);
		if (semanticRate < props.getSemanticThreshold()) {
			return null;
		}
		double syntacticRate = syntacticMatcher.measureSimilarity(profile, candidate);
		if (syntacticRate < props.getSyntacticThreshold()) {
			return null;
		}
		// With semantic weight 0.5, rates 0.8 and 0.4 give 0.6.
		return weigh(props.getSemanticWeight(), semanticRate, syntacticRate);
	}
}
