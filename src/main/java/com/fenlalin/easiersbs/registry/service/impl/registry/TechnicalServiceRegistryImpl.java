package com.fenlalin.easiersbs.registry.service.impl.registry;

import com.fenlalin.easiersbs.registry.service.api.registry.TechnicalServiceRegistry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.fenlalin.abslayer.service.api.Description;

/**
 * This implementation of a technical service container simply manages
 * service descriptions indexed by their service QName. Note that if two
 * descriptions are added with the same QName, the first added is replaced.
 * 
 */
public class TechnicalServiceRegistryImpl implements TechnicalServiceRegistry {

	/**
	 * Keyed by service QName. A second add with the same QName replaces the earlier description.
	 */
	Map<QName, Description> registry;

	public TechnicalServiceRegistryImpl() {
		registry = new HashMap<QName, Description>();
	}

	@Override
	public void addTechnicalService(QName serviceQName, Description wsdlDesc) {
		// Overwrites any description already stored under this QName. HashMap also accepts a null
		// QName as a key.
		registry.put(serviceQName, wsdlDesc);
	}

	@Override
	public void removeTechnicalService(QName serviceQName) {
		registry.remove(serviceQName);
	}

	@Override
	public Description getTechnicalService(QName serviceQName) {
		// Returns null when no description is stored under this QName.
		return registry.get(serviceQName);
	}

	/**
	 * Descriptions stored under several QNames appear once if they are equal.
	 */
	@Override
	public Set<Description> getAllTechnicalServices() {
		// we create a new set as if we returned the collection directly,
		// it could be updated by user and the user would then have
		// inconsistent/unattended results
		return new HashSet<Description>(registry.values());
	}

	@Override
	public void removeAllTechnicalServices() {
		registry.clear();
	}
}
