package com.fenlalin.easiersbs.registry.service.api;

import com.fenlalin.easiersbs.registry.service.api.model.Partner;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticElement;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticPart;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;

import java.net.URI;
import java.util.Set;

/**
 * Gives the shared semantic registry manager and creates the objects of the registry model.
 */
public interface SemanticRegistryFactory
{
    /**
     * @return the registry manager, the same one on every call.
     */
    SemanticRegistryManager getSemanticRegistryManager();

    /**
     * @return a new profile, with no partner, operation or part.
     */
    SemanticProfile newSemanticProfile();

    /**
     * @return a new part with no name and no concept.
     */
    SemanticPart newSemanticPart();

    /**
     * @param semanticConcepts
     * the concepts of the part, copied.
     * @return a new part with no name.
     */
    SemanticPart newSemanticPart(Set<URI> semanticConcepts);

    /**
     * @return a new required element, with no name, QName, concept or child.
     */
    SemanticElement newSemanticElement();

    /**
     * @param name
     * the name of the partner.
     * @return a new partner.
     */
    Partner newPartner(String name);
}
