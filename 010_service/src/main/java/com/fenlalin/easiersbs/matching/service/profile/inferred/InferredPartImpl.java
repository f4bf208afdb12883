package com.fenlalin.easiersbs.matching.service.profile.inferred;

import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredConcept;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredPart;

import java.net.URI;
import java.util.HashSet;
import java.util.Set;

/**
 * A search part with the inferred concepts of its concepts.
 */
public class InferredPartImpl implements InferredPart
{
    private String name;

    private Set<URI> concepts = new HashSet<URI>();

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
        return inferedConcepts;
    }

    @Override
    public void addInferedSemanticConcept(InferredConcept inferedSemanticConcept)
    {
        inferedConcepts.add(inferedSemanticConcept);
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public Set<URI> getSemanticConcepts()
    {
        return concepts;
    }

    @Override
    public void setSemanticConcepts(Set<URI> semanticConcepts)
    {
        this.concepts = new HashSet<URI>(semanticConcepts);
    }

    @Override
    public void addSemanticConcept(URI semanticConcept)
    {
        concepts.add(semanticConcept);
    }

    @Override
    public void removeSemanticConcept(URI semanticConcept)
    {
        concepts.remove(semanticConcept);
    }

    @Override
    public String toString()
    {
        return inferedConcepts.toString();
    }
}
