/*
 * Rates candidates by their concepts. The search profile is inferred once per search with a new
 * reasoner. Each candidate's interface, operation and input and output trees are then rated
 * against that inferred profile and merged by combine. Candidates at or above the semantic
 * threshold are kept. HybridMatcherImpl calls measureSimilarity directly, with an inferred profile
 * of its own.
 */
package com.fenlalin.easiersbs.matching.service.matcher;

import com.fenlalin.easiersbs.matching.service.api.EasierSBSException;
import com.fenlalin.easiersbs.matching.service.api.matcher.DegreeOfMatch;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatchingResult;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchProfile;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredElement;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredPart;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredProfile;
import com.fenlalin.easiersbs.matching.service.api.profile.rated.RatedSemanticElement;
import com.fenlalin.easiersbs.matching.service.profile.rated.RatedSemanticProfileImpl;
import com.fenlalin.easiersbs.matching.service.util.SimilarityUtil;
import com.fenlalin.easiersbs.matching.service.util.VectorUtil;
import com.fenlalin.easiersbs.reasoner.api.ReasonerException;
import com.fenlalin.easiersbs.reasoner.api.ReasonerFactory;
import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryManager;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticElement;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticPart;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Matcher rating profiles by their concepts, through the search profile inferred over the
 * ontologies of the reasoner factory's ontology manager at the time of the search.
 */
public class SemanticMatcherImpl extends AbstractMatcherImpl {

	protected ReasonerFactory reasonerFactory;

	public SemanticMatcherImpl(ReasonerFactory reasonerFactory, SemanticRegistryManager registry,
			MatcherProperties props) {
		super(registry, props);
		this.reasonerFactory = reasonerFactory;
	}

	@Override
	protected MatchingResult findServices(SearchProfile profile, Set<SemanticProfile> candidates)
			throws EasierSBSException {
		// Inference runs once for all candidates, not once per candidate. The new reasoner sees
		// the ontologies imported up to this call.
		InferredProfile inferredProfile = profile.infer(newReasoner(), props);
		MatchingResultImpl res = new MatchingResultImpl();
		for (SemanticProfile candidate : candidates) {
			double rate = measureSimilarity(inferredProfile, candidate);
			if (rate >= props.getSemanticThreshold()) {
				res.addResultProfile(new RatedSemanticProfileImpl(candidate, rate));
			}
		}
		return res;
	}

	/**
	 * Rates the interface and operation parts that have concepts, and each input or output tree
	 * that the inferred profile has, against those of the candidate.
	 */
	public double measureSimilarity(InferredProfile profile, SemanticProfile candidate) {
		// Holds zero, one or two rates. A part with no concepts is skipped, so it neither lowers
		// nor raises the mean.
		List<Double> partRates = new ArrayList<Double>();
		addPartRate(partRates, profile.getSemanticInterface(), candidate.getSemanticInterface());
		addPartRate(partRates, profile.getSemanticOperation(), candidate.getSemanticOperation());
		List<Double> elementRates = new ArrayList<Double>();
		// A tree the search profile lacks adds no rate. The candidate's tree is passed as it is,
		// even when it is null.
		if (profile.getInputSemanticElement() != null) {
			elementRates.add(measureElementSimilarity(profile.getInputSemanticElement(),
					candidate.getInputSemanticElement()));
		}
		if (profile.getOutputSemanticElement() != null) {
			elementRates.add(measureElementSimilarity(profile.getOutputSemanticElement(),
					candidate.getOutputSemanticElement()));
		}
		// The result is null when no part has concepts, so combine falls back to the element rates
		// alone. For example, interface 1.0 and operation 0.6 give a part rate of 0.8; input 0.4
		// alone gives 0.4; at an operation weight of 0.5 the result is 0.6.
		Double partRate = partRates.isEmpty() ? null : VectorUtil.average(partRates.toArray(new Double[partRates
				.size()]));
		return combine(partRate, elementRates);
	}

	private static void addPartRate(List<Double> partRates, InferredPart part, SemanticPart candidatePart) {
		if (part != null && !part.getInferedSemanticConcepts().isEmpty()) {
			// A candidate lacking the part is rated against an empty concept set rather than
			// skipped.
			Set<URI> concepts = candidatePart == null ? new HashSet<URI>() : candidatePart.getSemanticConcepts();
			partRates.add(SimilarityUtil.measureSemanticSimilarity(part.getInferedSemanticConcepts(), concepts));
		}
	}

	/**
	 * The element rate, times the exact mark when both trees cover each other.
	 */
	private double measureElementSimilarity(InferredElement element, SemanticElement candidateElement) {
		RatedSemanticElement rated = SimilarityUtil.measureElementSimilarity(element, candidateElement,
				props.getSubsumeMark(), props.getPluginMark());
		// For example, a rate of 0.9 under exact coverage with an exact mark of 0.8 gives 0.72.
		// Other degrees keep the rate as computed.
		return rated.getCoverage() == DegreeOfMatch.EXACT ? rated.getRate() * props.getExactMark() : rated.getRate();
	}

	/**
	 * A reasoner over the ontologies imported so far.
	 */
	protected Reasoner newReasoner() throws EasierSBSException {
		// A ReasonerException is wrapped, so callers see only EasierSBSException.
		try {
			return reasonerFactory.newReasoner(reasonerFactory.getOntologyManager());
		} catch (ReasonerException e) {
			throw new EasierSBSException("Impossible to get the ontology manager", e);
		}
	}
}
