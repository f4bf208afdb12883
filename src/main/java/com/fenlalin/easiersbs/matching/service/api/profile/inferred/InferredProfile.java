package com.fenlalin.easiersbs.matching.service.api.profile.inferred;

import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericProfile;

/**
 * A search profile as inferred, matched against the registered profiles.
 */
public interface InferredProfile extends GenericProfile<InferredPart, InferredElement> {
}
