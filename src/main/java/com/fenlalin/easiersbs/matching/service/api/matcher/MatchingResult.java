package com.fenlalin.easiersbs.matching.service.api.matcher;

import com.fenlalin.easiersbs.matching.service.api.profile.rated.RatedSemanticProfile;

import java.util.SortedSet;

/**
 * The rated profiles found by a search, best first.
 */
public interface MatchingResult {

	/**
	 * @return the rated profiles, ordered by rate descending.
	 */
	SortedSet<RatedSemanticProfile> getResultProfiles();

	/**
	 * @return the profile with the highest rate, or null when nothing was found.
	 */
	RatedSemanticProfile getBestProfile();

	/**
	 * @return true if a profile is rated 1.0.
	 */
	boolean hasExactProfile();

	/**
	 * @return true if a profile is rated at or above {@code threshold}.
	 */
	boolean hasCorrectProfile(double threshold);

	/**
	 * @return the profiles rated at or above {@code threshold}, best first.
	 */
	SortedSet<RatedSemanticProfile> getCorrectProfiles(double threshold);
}
