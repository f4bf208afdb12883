/*
 * Maps each operation to the single profile describing it, so a profile with several operations
 * sits under several keys. A profile's operation set is kept in line with the keys that point to
 * it. Adding, removing one operation and listing use this map alone, while partner queries scan
 * its values.
 */
package com.fenlalin.easiersbs.registry.service.impl.registry;

import com.fenlalin.easiersbs.registry.service.api.model.Operation;
import com.fenlalin.easiersbs.registry.service.api.model.Partner;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;
import com.fenlalin.easiersbs.registry.service.api.registry.SemanticProfileRegistry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps each registered profile under each of its operations. Partners are looked up through the
 * profiles, since a partner can be renamed.
 */
public class SemanticProfileRegistryImpl implements SemanticProfileRegistry {

	Map<Operation, SemanticProfile> registry = new HashMap<Operation, SemanticProfile>();

	/**
	 * A profile already registered under one of the operations loses that operation.
	 */
	@Override
	public void addSemanticProfile(SemanticProfile profile) {
		for (Operation operation : profile.getOperations()) {
			SemanticProfile replaced = registry.put(operation, profile);
			// Example: profile P holds s/op1 and s/op2; registering Q with s/op1 maps s/op1 to Q
			// and leaves P with s/op2 only. Re-adding P itself is skipped, so P keeps its
			// operation.
			if (replaced != null && replaced != profile) {
				replaced.removeOperation(operation);
			}
		}
	}

	@Override
	public void removeSemanticProfile(Operation operation) {
		SemanticProfile profile = registry.remove(operation);
		if (profile != null) {
			profile.removeOperation(operation);
		}
	}

	@Override
	public SemanticProfile getSemanticProfile(Operation operation) {
		return registry.get(operation);
	}

	@Override
	public Set<SemanticProfile> getAllSemanticProfiles() {
		// Collapses a profile stored under several operations into one entry, and returns a copy,
		// so callers may change the registry while iterating it.
		return new HashSet<SemanticProfile>(registry.values());
	}

	@Override
	public Set<SemanticProfile> findSemanticProfilesByPartner(Partner partner) {
		Set<SemanticProfile> profiles = new HashSet<SemanticProfile>();
		for (SemanticProfile profile : registry.values()) {
			if (partner.equals(profile.getPartner())) {
				profiles.add(profile);
			}
		}
		// Returns null rather than an empty set when no profile matches, so callers must check for
		// null.
		return profiles.isEmpty() ? null : profiles;
	}

	@Override
	public void removeAllSemanticProfiles() {
		registry.clear();
	}

	@Override
	public void removeSemanticProfilesByPartner(Partner partner) {
		// Removes every map entry whose profile matches, leaving those profiles' operation sets
		// unchanged.
		registry.values().removeIf(profile -> partner.equals(profile.getPartner()));
	}
}
