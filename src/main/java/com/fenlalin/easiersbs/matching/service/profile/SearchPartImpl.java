package com.fenlalin.easiersbs.matching.service.profile;

import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchPart;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredPart;
import com.fenlalin.easiersbs.matching.service.profile.inferred.InferredPartImpl;
import com.fenlalin.easiersbs.matching.service.util.ProfileUtil;
import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticPart;
import com.fenlalin.easiersbs.registry.service.impl.model.generic.GenericPartImpl;

import java.net.URI;
import java.util.Set;

/**
 * The interface or operation part of a search profile. It compares by its concepts only, like a
 * registered part.
 */
public class SearchPartImpl extends GenericPartImpl implements SearchPart
{
    public SearchPartImpl()
    {
    }

    /**
     * Copies the name and the concepts of a registered part.
     */
    public SearchPartImpl(SemanticPart part)
    {
        // The part must not be null, because its name is read at once. Registry profiles converted
        // by SearchProfileImpl always pass their interface and operation here.
        this(part.getName(), part.getSemanticConcepts());
    }

    /**
     * The given set is copied.
     */
    public SearchPartImpl(String name, Set<URI> concepts)
    {
        this.name = name;
        this.concepts.addAll(concepts);
    }

    /**
     * Each concept gives one inferred concept.
     */
    @Override
    public InferredPart infer(Reasoner reasoner, MatcherProperties props)
    {
        // The inferred part keeps the name and the original concepts alongside the inferred ones.
        InferredPart res = new InferredPartImpl(name, concepts);
        for (URI concept : concepts)
        {
            res.addInferedSemanticConcept(ProfileUtil.inferConcept(concept, reasoner, props));
        }
        return res;
    }

    @Override
    public boolean equals(Object o)
    {
        // The name is ignored. Any SearchPart with the same concept set is equal, whatever its
        // class.
        return o instanceof SearchPart && concepts.equals(((SearchPart) o).getSemanticConcepts());
    }

    @Override
    public int hashCode()
    {
        // Built from the concepts only, in line with equals. Changing the concepts while the part
        // sits in a hash set changes its hash.
        return concepts.hashCode();
    }

    @Override
    public String toString()
    {
        // Shows the concepts only, not the name.
        return concepts.toString();
    }
}
