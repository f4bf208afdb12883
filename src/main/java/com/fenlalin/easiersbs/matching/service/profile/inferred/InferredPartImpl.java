/*
 * Holds a part's name and a copy of its concepts, plus a set of inferred concepts that starts
 * empty and is filled one by one after construction.
 */
package com.fenlalin.easiersbs.matching.service.profile.inferred;

import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredConcept;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredPart;
import com.fenlalin.easiersbs.registry.service.impl.model.generic.GenericPartImpl;

import java.net.URI;
import java.util.HashSet;
import java.util.Set;

/**
 * A search part with the inferred concepts of its concepts.
 */
public class InferredPartImpl extends GenericPartImpl implements InferredPart
{
    /**
     * A hash set, so adding an inferred concept equal to one already held leaves the set
     * unchanged.
     */
    private Set<InferredConcept> inferedConcepts = new HashSet<InferredConcept>();

    public InferredPartImpl()
    {
    }

    /**
     * The given set is copied. Inferred concepts start empty.
     */
    public InferredPartImpl(String name, Set<URI> concepts)
    {
        this.name = name;
        this.concepts.addAll(concepts);
    }

    @Override
    public Set<InferredConcept> getInferedSemanticConcepts()
    {
        // The field itself is returned, so a caller that changes the set changes this part.
        return inferedConcepts;
    }

    @Override
    public void addInferedSemanticConcept(InferredConcept inferedSemanticConcept)
    {
        inferedConcepts.add(inferedSemanticConcept);
    }

    @Override
    public String toString()
    {
        // Prints the inferred concepts only, not the name or the plain concepts.
        return inferedConcepts.toString();
    }
}
