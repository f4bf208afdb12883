package com.fenlalin.easiersbs.matching.service.profile.rated;

import com.fenlalin.easiersbs.matching.service.api.profile.rated.RatedSemanticProfile;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;

/**
 * A profile and its rate. The higher rate comes first; a tie is broken by the operations, then by
 * the identity of the profiles, so only the same profile at the same rate compares as equal.
 */
public class RatedSemanticProfileImpl implements RatedSemanticProfile
{
    private final SemanticProfile profile;

    private final double rate;

    public RatedSemanticProfileImpl(SemanticProfile profile, double rate)
    {
        this.profile = profile;
        this.rate = rate;
    }

    @Override
    public SemanticProfile getProfile()
    {
        return profile;
    }

    @Override
    public double getProfileRate()
    {
        return rate;
    }

    @Override
    public int compareTo(RatedSemanticProfile other)
    {
        // The arguments are swapped to sort by descending rate. Example: this rate 0.9 against 0.5
        // gives -1, so this profile comes first.
        int res = Double.compare(other.getProfileRate(), rate);
        if (res == 0 && profile != other.getProfile())
        {
            // Operations are compared through their string form, so operation sets that print the
            // same tie here.
            res = profile.getOperations().toString().compareTo(other.getProfile().getOperations().toString());
            if (res == 0)
            {
                // Last resort, so that two distinct profiles with the same rate and operations can
                // both stay in a sorted set.
                res = Integer.compare(System.identityHashCode(profile), System.identityHashCode(other.getProfile()));
            }
        }
        return res;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof RatedSemanticProfile && compareTo((RatedSemanticProfile) o) == 0;
    }

    @Override
    public int hashCode()
    {
        // Built from the profile's identity and the rate, the parts that decide equality.
        return System.identityHashCode(profile) + Double.hashCode(rate);
    }

    @Override
    public String toString()
    {
        return profile.getOperations() + "=" + rate;
    }
}
