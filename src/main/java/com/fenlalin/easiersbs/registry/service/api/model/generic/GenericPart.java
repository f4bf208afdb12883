package com.fenlalin.easiersbs.registry.service.api.model.generic;

import java.net.URI;
import java.util.Set;

/**
 * A named part of a profile and the semantic concepts attached to it. The concepts are held in a
 * set, so adding the same URI twice keeps one entry.
 */
public interface GenericPart
{
    /**
     * @return the name of the part, or null.
     */
    String getName();

    /**
     * @param name
     * the new name.
     */
    void setName(String name);

    /**
     * @return the set of semantic concepts.
     */
    Set<URI> getSemanticConcepts();

    /**
     * Replaces the semantic concepts by a copy of {@code semanticConcepts}.
     * 
     * @param semanticConcepts
     * the new semantic concepts.
     */
    void setSemanticConcepts(Set<URI> semanticConcepts);

    /**
     * @param semanticConcept
     * the semantic concept to add. It must not be null.
     */
    void addSemanticConcept(URI semanticConcept);

    /**
     * @param semanticConcept
     * the semantic concept to remove. It must not be null.
     */
    void removeSemanticConcept(URI semanticConcept);
}
