package com.fenlalin.easiersbs.registry.service.api.registry;

import com.fenlalin.easiersbs.registry.service.api.model.Operation;
import com.fenlalin.easiersbs.registry.service.api.model.Partner;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;

import java.util.Set;

/**
 * The semantic profile registry is a registry made to associate each operations of each service to semantic concepts.
 * 
 */
public interface SemanticProfileRegistry
{
    /**
     * Add a new semantic profile to the registry, under each of its operations. It replaces the
     * profiles already registered under them.
     * 
     * @param profile
     * the profile to add.
     */
    void addSemanticProfile(SemanticProfile profile);
    
    /**
     * Remove a semantic profile that is registered. The operation leaves the profile, which stays
     * registered under its other operations.
     * 
     * @param operation
     * the operation of the profile.
     */
    void removeSemanticProfile(Operation operation);
    
    /**
     * Returns a semantic profile that is registered.
     * 
     * @param operation
     * the operation of the profile.
     * @return the semantic profile, or null.
     */
    SemanticProfile getSemanticProfile(Operation operation);
    
    /**
     * Returns all semantic profiles that is registered.
     * 
     * @return all registered semantic profiles.
     */
    Set<SemanticProfile> getAllSemanticProfiles();
    
    
    /**
     * Returns all semantic profiles which Partner is {@code partner}.
     * 
     * @param partner
     * the partner.
     * @return the semantic profiles of the partner, or null if it has none.
     */
    Set<SemanticProfile> findSemanticProfilesByPartner(Partner partner);

    /**
     * Remove all semantic profiles.
     */
    void removeAllSemanticProfiles();
    
    /**
     * Removes all semantic profiles associated to {@code partner}.
     * 
     * @param partner
     * the partner.
     */
    void removeSemanticProfilesByPartner(Partner partner);
}
