/*
 * Collects rated profiles in a TreeSet ordered by the profiles' own compareTo, which is by rate
 * descending. Because of that order, each query about the best or exact profile only needs to read
 * the first element.
 */
package com.fenlalin.easiersbs.matching.service.matcher;

import com.fenlalin.easiersbs.matching.service.api.matcher.MatchingResult;
import com.fenlalin.easiersbs.matching.service.api.profile.rated.RatedSemanticProfile;

import java.util.SortedSet;
import java.util.TreeSet;

/**
 * The rated profiles of a search, kept best first.
 */
public class MatchingResultImpl implements MatchingResult {

	/**
	 * Membership is decided by compareTo: an added profile that compares equal to one already here
	 * is dropped.
	 */
	private SortedSet<RatedSemanticProfile> resultProfiles = new TreeSet<RatedSemanticProfile>();

	public void addResultProfile(RatedSemanticProfile ratedProfile) {
		resultProfiles.add(ratedProfile);
	}

	@Override
	public SortedSet<RatedSemanticProfile> getResultProfiles() {
		// Returns the live set. Callers that add profiles while iterating, as the hybrid matcher
		// does, must iterate over a copy.
		return resultProfiles;
	}

	@Override
	public RatedSemanticProfile getBestProfile() {
		return resultProfiles.isEmpty() ? null : resultProfiles.first();
	}

	@Override
	public boolean hasExactProfile() {
		return hasCorrectProfile(1.0);
	}

	@Override
	public boolean hasCorrectProfile(double threshold) {
		// Only the first profile is checked, because no later one can have a higher rate.
		return !resultProfiles.isEmpty() && resultProfiles.first().getProfileRate() >= threshold;
	}

	@Override
	public SortedSet<RatedSemanticProfile> getCorrectProfiles(double threshold) {
		SortedSet<RatedSemanticProfile> res = new TreeSet<RatedSemanticProfile>();
		for (RatedSemanticProfile ratedProfile : resultProfiles) {
			if (ratedProfile.getProfileRate() >= threshold) {
				res.add(ratedProfile);
			}
		}
		return res;
	}

	@Override
	public String toString() {
		return resultProfiles.toString();
	}
}
