package com.fenlalin.easiersbs.registry.service.api;

/**
 * This is the interface for service registry manager.
 * 
 */
public interface SemanticServiceManager
{
}
