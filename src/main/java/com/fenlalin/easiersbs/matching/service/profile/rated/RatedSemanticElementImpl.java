/*
 * Holds the rate and the degree of match of one element comparison as two fields set apart,
 * starting at 0 and FAIL until set.
 */
package com.fenlalin.easiersbs.matching.service.profile.rated;

import com.fenlalin.easiersbs.matching.service.api.matcher.DegreeOfMatch;
import com.fenlalin.easiersbs.matching.service.api.profile.rated.RatedSemanticElement;

/**
 * The match of two element trees; a new one fails with rate 0.
 */
public class RatedSemanticElementImpl implements RatedSemanticElement
{
    private double rate = 0;

    private DegreeOfMatch coverage = DegreeOfMatch.FAIL;

    @Override
    public double getRate()
    {
        return rate;
    }

    @Override
    public void setRate(double rate)
    {
        this.rate = rate;
    }

    @Override
    public DegreeOfMatch getCoverage()
    {
        return coverage;
    }

    @Override
    public void setCoverage(DegreeOfMatch coverage)
    {
        this.coverage = coverage;
    }

    @Override
    public String toString()
    {
        // The coverage's text, an equals sign, then the rate, so a new one ends in =0.0.
        return coverage + "=" + rate;
    }
}
