package com.fenlalin.easiersbs.registry.service.api.registry;

import java.util.Set;

import javax.xml.namespace.QName;

import org.fenlalin.abslayer.service.api.Description;

/**
 * Maps each technical service name to its description. Adding a name that is already registered
 * goes through a Map-like interface, so callers should not count on duplicates being kept.
 * getAllTechnicalServices returns a set, so one description shared by several names is listed
 * once.
 */
public interface TechnicalServiceRegistry
{
    /**
     * Adds a new technical service with qualified name {@code qn} and described by {@code location}
     * 
     * @param qn
     * the service qualified name.
     * @param location
     * the description of the service
     */
    void addTechnicalService(QName qn, Description location);

    /**
     * Removes the technical service which qualified name is {@code qn}.
     * 
     * @param qn
     * the qualified name of the service to remove.
     */
    void removeTechnicalService(QName qn);

    /**
     * @param qn
     * the qualified name of the service.
     * @return the description of the technical service referenced by it's qualified name {@code qn}.
     */
    Description getTechnicalService(QName qn);

    /**
     * @return a set of all currently registered technical service descriptions.
     */
    Set<Description> getAllTechnicalServices();

    /**
     * Removes all registered technical services.
     */
    void removeAllTechnicalServices();
}
