package com.fenlalin.easiersbs.registry.service.api.registry;

import com.fenlalin.easiersbs.registry.service.api.model.Partner;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;

import java.util.Set;

import javax.xml.namespace.QName;

/**
 * The semantic profile registry is a registry made to associate each operations of each service to semantic concepts.
 * 
 */
public interface SemanticProfileRegistry
{
    /**
     * Add a new semantic profile to the registry.
     * 
     * @param profile
     * the profile to add.
     */
    void addSemanticProfile(SemanticProfile profile);
    
    /**
     * Remove a semantic profile that is registered.
     * 
     * @param qn
     * the qualified name of the profile.
     */
    void removeSemanticProfile(QName qn);
    
    /**
     * Returns a semantic profile that is registered.
     * 
     * @param qn
     * the qualified name of the profile.
     * @return the semantic profile.
     */
    SemanticProfile getSemanticProfile(QName qn);
    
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
     * @return the semantic profiles of the partner.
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
