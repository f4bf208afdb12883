/*
 * Profile whose parts and elements are the inferred kinds, filled through the setters of the
 * generic profile, as SearchProfileImpl.infer does. toString prefixes the inherited text with
 * "InferredProfile:".
 */
package com.fenlalin.easiersbs.matching.service.profile.inferred;

import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredElement;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredPart;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredProfile;
import com.fenlalin.easiersbs.registry.service.impl.model.generic.GenericProfileImpl;

public class InferredProfileImpl extends GenericProfileImpl<InferredPart, InferredElement> implements
        InferredProfile
{
    @Override
    public String toString()
    {
        return "InferredProfile:" + super.toString();
    }
}
