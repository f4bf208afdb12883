package com.fenlalin.easiersbs.matching.service.api.profile.rated;

import com.fenlalin.easiersbs.matching.service.api.matcher.DegreeOfMatch;

/**
 * How a search element tree matches a service element tree: a rate and a degree of match.
 */
public interface RatedSemanticElement {

	double getRate();

	void setRate(double rate);

	/**
	 * The coverage chooses which mark, exact, plugin or subsume, scales the element rate.
	 */
	DegreeOfMatch getCoverage();

	void setCoverage(DegreeOfMatch coverage);
}
