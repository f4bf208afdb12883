package com.fenlalin.easiersbs.registry.service.api.model;

/**
 * The partner that registered a profile, known by its name.
 */
public interface Partner
{
    /**
     * @return the name of the partner.
     */
    String getName();

    /**
     * @param name
     * the new name.
     */
    void setName(String name);
}
