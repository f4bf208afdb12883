package com.fenlalin.easiersbs.matching.service.api.profile.rated;

import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;

/**
 * A registered or composed profile and its rate against a search profile. Ordered by rate
 * descending; distinct profiles of the same rate are both kept in a sorted set.
 */
public interface RatedSemanticProfile extends Comparable<RatedSemanticProfile> {

	/**
	 * This may be a composed profile built from several operations, not only a registered one.
	 */
	SemanticProfile getProfile();

	/**
	 * Ranges from 0 to 1; a rate of exactly 1.0 makes the result count as exact.
	 */
	double getProfileRate();
}
