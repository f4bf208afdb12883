package com.fenlalin.easiersbs.matching.service.api.profile.inferred;

import java.net.URI;

/**
 * A concept and how close it is to the concept it was inferred from. Rated URIs are equal when
 * their URIs are, whatever their rates.
 */
public interface RatedURI {

	URI getURI();

	double getRate();

	/**
	 * Changing the rate keeps the URI's place in a set, since equality ignores rates.
	 */
	void setRate(double rate);
}
