package com.fenlalin.easiersbs.matching.service.profile.inferred;

import com.fenlalin.easiersbs.matching.service.api.profile.inferred.RatedURI;

import java.net.URI;

/**
 * A concept and its rate, equal to any rated URI of the same URI.
 */
public class RatedURIImpl implements RatedURI
{
    private URI uri;

    private double rate;

    /**
     * Rate 0, for looking a URI up in a set of rated URIs.
     */
    public RatedURIImpl(URI uri)
    {
        this(uri, 0);
    }

    public RatedURIImpl(URI uri, double rate)
    {
        this.uri = uri;
        this.rate = rate;
    }

    @Override
    public URI getURI()
    {
        return uri;
    }

    @Override
    public double getRate()
    {
        return rate;
    }

    @Override
    public void setRate(double rate)
    {
        // Changing the rate leaves equality and the hash as they were, so an element can be
        // re-rated while held in a set.
        this.rate = rate;
    }

    @Override
    public boolean equals(Object o)
    {
        // The rate is ignored, so a set holds one rated URI per URI, and a lookup with rate 0
        // finds the entry whatever its rate.
        return o instanceof RatedURI && uri.equals(((RatedURI) o).getURI());
    }

    @Override
    public int hashCode()
    {
        // Hashes only the URI, to agree with equals.
        return uri.hashCode();
    }

    @Override
    public String toString()
    {
        return uri + "=" + rate;
    }
}
