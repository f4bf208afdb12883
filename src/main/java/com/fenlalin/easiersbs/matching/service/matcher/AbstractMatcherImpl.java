package com.fenlalin.easiersbs.matching.service.matcher;

import com.fenlalin.easiersbs.matching.service.ProfileFactoryImpl;
import com.fenlalin.easiersbs.matching.service.api.EasierSBSException;
import com.fenlalin.easiersbs.matching.service.api.matcher.Matcher;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatchingResult;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchProfile;
import com.fenlalin.easiersbs.matching.service.util.VectorUtil;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryManager;
import com.fenlalin.easiersbs.registry.service.api.model.Partner;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;
import com.fenlalin.easiersbs.registry.service.impl.util.ServiceUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import org.fenlalin.abslayer.service.api.Description;

/**
 * The searches every matcher offers, over the profiles of a registry: a search by an operation of
 * a description uses that operation's profile, and a partner limits the candidates to its
 * profiles.
 */
public abstract class AbstractMatcherImpl implements Matcher {

	protected SemanticRegistryManager registry;

	protected MatcherProperties props;

	protected AbstractMatcherImpl(SemanticRegistryManager registry, MatcherProperties props) {
		this.registry = registry;
		this.props = props;
	}

	/**
	 * Rates the candidates against the search profile and keeps those at or above the thresholds.
	 */
	protected abstract MatchingResult findServices(SearchProfile profile, Set<SemanticProfile> candidates)
			throws EasierSBSException;

	@Override
	public MatchingResult findServices(SearchProfile profile) throws EasierSBSException {
		// Every registered profile is a candidate.
		return findServices(profile, registry.getAllSemanticProfiles());
	}

	@Override
	public MatchingResult findServices(SearchProfile profile, Partner partner) throws EasierSBSException {
		// A partner with no profiles gives null here. An empty set makes the search return an
		// empty result instead of failing.
		Set<SemanticProfile> candidates = registry.findSemanticProfilesByPartner(partner);
		return findServices(profile, candidates == null ? new HashSet<SemanticProfile>() : candidates);
	}

	@Override
	public MatchingResult findServices(QName operationQName, Description description) throws EasierSBSException {
		return findServices(toSearchProfile(operationQName, description));
	}

	@Override
	public MatchingResult findServices(QName operationQName, Description description, Partner partner)
			throws EasierSBSException {
		return findServices(toSearchProfile(operationQName, description), partner);
	}

	@Override
	public MatcherProperties getMatcherProperties() {
		return props;
	}

	private static SearchProfile toSearchProfile(QName operationQName, Description description) {
		// The operation is turned into a profile the same way a registered one is, so both kinds
		// of search rate alike.
		SemanticProfile profile = ServiceUtil.extractSemanticProfile(operationQName, description);
		return ProfileFactoryImpl.getInstance().newSearchProfile(profile);
	}

	/**
	 * Combines, by the operation weight, the rate of the interface and operation parts (null when
	 * the search profile names none) and the mean rate of the input and output trees it has.
	 */
	protected double combine(Double partRate, List<Double> elementRates) {
		// With no input or output tree, only the part rate counts, or 0 when the profile names no
		// part either.
		if (elementRates.isEmpty()) {
			return partRate == null ? 0 : partRate;
		}
		// The element rate is the mean of the element rates: 0.8 and 0.4 give 0.6.
		double elementRate = VectorUtil.average(elementRates.toArray(new Double[elementRates.size()]));
		// With weight 0.5, a part rate of 1.0 and an element rate of 0.6 give 0.8.
		return partRate == null ? elementRate : weigh(props.getOperationWeight(), partRate, elementRate);
	}

	/**
	 * The weighted mean of two rates, written so that two equal rates give that rate exactly.
	 */
	protected static double weigh(double weight, double rate1, double rate2) {
		// This equals weight * rate1 + (1 - weight) * rate2. Weight 1 gives rate1 and 0 gives
		// rate2. With weight 0.3, rates 0.9 and 0.4 give 0.4 + 0.15 = 0.55.
		return rate2 + weight * (rate1 - rate2);
	}
}
