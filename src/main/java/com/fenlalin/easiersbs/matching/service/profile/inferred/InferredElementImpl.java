/*
 * Element of an inferred profile that keeps the name, concepts and qualified name of the search
 * element it was built from, together with the concepts inferred for it. Inferred concepts sit in
 * a HashSet, so adding one equal to a stored entry changes nothing. The getter returns that same
 * set rather than a copy.
 */
package com.fenlalin.easiersbs.matching.service.profile.inferred;

import com.fenlalin.easiersbs.matching.service.api.profile.SearchElement;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredConcept;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredElement;
import com.fenlalin.easiersbs.registry.service.impl.model.generic.GenericElementImpl;

import java.util.HashSet;
import java.util.Set;

public class InferredElementImpl extends GenericElementImpl<InferredElement> implements InferredElement
{
    Set<InferredConcept> inferedConcepts = new HashSet<InferredConcept>();

    public InferredElementImpl()
    {
    }

    public InferredElementImpl(SearchElement searchElement)
    {
        this.name = searchElement.getName();
        this.concepts = searchElement.getSemanticConcepts();
        this.elementQName = searchElement.getElementQName();
    }

    @Override
    public Set<InferredConcept> getInferedSemanticConcepts()
    {
        return inferedConcepts;
    }

    @Override
    public void addInferedSemanticConcept(InferredConcept inferedSemanticConcept)
    {
        inferedConcepts.add(inferedSemanticConcept);

    }

    public void removeInferedSemanticConcept(InferredConcept inferedSemanticConcept)
    {
        inferedConcepts.remove(inferedSemanticConcept);
    }
}
