package com.fenlalin.easiersbs.matching.service.api.matcher;

import com.fenlalin.easiersbs.matching.service.api.EasierSBSException;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchProfile;
import com.fenlalin.easiersbs.registry.service.api.model.Partner;

import javax.xml.namespace.QName;

import org.fenlalin.abslayer.service.api.Description;

/**
 * Finds the registered profiles that match a search profile, rated from 0 to 1.
 */
public interface Matcher {

	/**
	 * @param profile
	 * the search profile.
	 * @return the registered profiles rated at or above the thresholds.
	 * @throws EasierSBSException
	 * if the search can not be done.
	 */
	MatchingResult findServices(SearchProfile profile) throws EasierSBSException;

	/**
	 * Like {@link #findServices(SearchProfile)}, among the profiles of {@code partner} only.
	 */
	MatchingResult findServices(SearchProfile profile, Partner partner) throws EasierSBSException;

	/**
	 * Searches with the profile of an operation of a description.
	 * 
	 * @param operationQName
	 * the operation, declared in {@code description}.
	 * @param description
	 * the SAWSDL description.
	 */
	MatchingResult findServices(QName operationQName, Description description) throws EasierSBSException;

	/**
	 * Like {@link #findServices(QName, Description)}, among the profiles of {@code partner} only.
	 */
	MatchingResult findServices(QName operationQName, Description description, Partner partner)
			throws EasierSBSException;

	/**
	 * @return the properties of the matcher, which a caller may change between searches.
	 */
	MatcherProperties getMatcherProperties();
}
