/*
 * Set of rated concept URIs in which each equal URI is stored once and keeps the best rate it has
 * been given. addRatedSemanticConcept either adds a new entry or raises the rate of the equal
 * entry already stored.
 */
package com.fenlalin.easiersbs.matching.service.profile.inferred;

import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredConcept;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.RatedURI;

import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;

public class InferredConceptImpl implements InferredConcept
{
    private Set<RatedURI> ratedSemanticConcepts = new HashSet<RatedURI>();

    public InferredConceptImpl()
    {
    }

    public InferredConceptImpl(SortedSet<RatedURI> ratedSemanticConcepts)
    {
        this.ratedSemanticConcepts = ratedSemanticConcepts;
    }

    @Override
    public void addRatedSemanticConcept(RatedURI ratedConcept)
    {
        // The set cannot hand back its stored instance, so the loop finds that entry and keeps the
        // higher rate. For example, stored 0.4 with new 0.7 gives 0.7, while new 0.2 leaves 0.4.
        if (ratedSemanticConcepts.contains(ratedConcept))
        {
            for (RatedURI concept : ratedSemanticConcepts)
            {
                if (ratedConcept.equals(concept))
                {
                    concept.setRate(Math.max(concept.getRate(), ratedConcept.getRate()));
                    break;
                }
            }
        }
        else
        {
            ratedSemanticConcepts.add(ratedConcept);
        }
    }

    @Override
    public Set<RatedURI> getRatedSemanticConcepts()
    {
        return ratedSemanticConcepts;
    }

    public void removeRatedSemanticConcept(RatedURI ratedConcept)
    {
        ratedSemanticConcepts.remove(ratedConcept);
    }

    @Override
    public String toString()
    {
        StringBuilder str = new StringBuilder();
        // Each entry is followed by ", ", so a trailing separator stays before the closing
        // bracket. An empty set gives "[]".
        for (RatedURI concept : ratedSemanticConcepts)
        {
            str.append(concept.toString() + ", ");
        }
        return "[" + str.toString() + "]";
    }

}
