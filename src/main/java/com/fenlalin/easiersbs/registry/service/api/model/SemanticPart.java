package com.fenlalin.easiersbs.registry.service.api.model;

import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericPart;

import java.net.URI;
import java.util.Set;

/**
 * The semantic concepts attached to one part of a service. The concepts are held in a set, so
 * adding the same URI twice keeps one entry.
 */
public interface SemanticPart extends GenericPart
{
    /**
     * @return a set of semantic concepts.
     */
    Set<URI> getSemanticConcepts();
    
    /**
     * Adds a semantic concept to the list of semantic concepts.
     * 
     * @param semanticConcept
     * the semantic concept, the resource must be a valid EasierSBS resource on one of the managed ontologies.
     * It must not be null.
     */
    void addSemanticConcept(URI semanticConcept);
    
    /**
     * Removes a semantic concept
     * 
     * @param semanticConcept
     * the semantic concept.
     * It must not be null.
     */
    void removeSemanticConcept(URI semanticConcept);
    
}
