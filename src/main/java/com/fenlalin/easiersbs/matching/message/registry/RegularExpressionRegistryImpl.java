/*
 * Keeps one regular expression per concept URI in the map inherited from the base class, which
 * importCSV also fills.
 */
package com.fenlalin.easiersbs.matching.message.registry;

import com.fenlalin.easiersbs.matching.message.api.registry.RegularExpressionRegistry;

import java.net.URI;
import java.util.Map;

public class RegularExpressionRegistryImpl extends AbstractRegistryImpl implements RegularExpressionRegistry {

	public Map<URI, String> getAllRegularExpressions() {
		// Returns the live map, so edits made through it change the registry.
		return registry;
	}

	/**
	 * Null when the concept has no regular expression.
	 */
	public String getRegularExpression(URI concept) {
		return registry.get(concept);
	}

	public boolean hasRegularExpression(URI concept) {
		return registry.containsKey(concept);
	}

	public void addRegularExpression(URI concept, String regex) {
		// Replaces any earlier expression for the concept.
		registry.put(concept, regex);
	}

	public void removeRegularExpression(URI concept) {
		registry.remove(concept);
	}

	public void removeAllRegularExpressions() {
		registry.clear();
	}
}
