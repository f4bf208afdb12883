/*
 * Builds, for a tree of search elements, a tree of inferred elements of the same shape. Each
 * inferred node keeps its element's required flag and gets one inferred concept, from the
 * reasoner, for each semantic concept. The recursion links the inferred children it builds, and a
 * map passed down it records the inferred node of each element already visited.
 */
package com.fenlalin.easiersbs.matching.service.profile;

import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchElement;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredElement;
import com.fenlalin.easiersbs.matching.service.profile.inferred.InferredElementImpl;
import com.fenlalin.easiersbs.matching.service.util.ProfileUtil;
import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;
import com.fenlalin.easiersbs.registry.service.impl.model.generic.GenericElementImpl;

import java.net.URI;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An element of an input or output tree of a search profile.
 */
public class SearchElementImpl extends GenericElementImpl<SearchElement> implements SearchElement
{
    public SearchElementImpl()
    {
    }

    /**
     * The given set is copied.
     */
    public SearchElementImpl(String name, Set<URI> concepts, boolean required)
    {
        this.name = name;
        this.concepts.addAll(concepts);
        this.required = required;
    }

    /**
     * The inferred tree has the shape of this one: a node met again through a cycle is the same
     * inferred node.
     */
    @Override
    public InferredElement infer(Reasoner reasoner, MatcherProperties props)
    {
        // The map starts empty on each call, so two calls never share inferred nodes; being keyed
        // by identity, elements that are merely equal still get nodes of their own.
        return infer(this, reasoner, props, new IdentityHashMap<SearchElement, InferredElement>());
    }

    private static InferredElement infer(SearchElement element, Reasoner reasoner, MatcherProperties props,
            Map<SearchElement, InferredElement> inferredElements)
    {
        InferredElement res = new InferredElementImpl(element);
        res.setRequired(element.isRequired());
        // Recorded before the concepts and children are visited, so a child leading back to this
        // element finds its node here rather than recursing without end.
        inferredElements.put(element, res);
        for (URI concept : element.getSemanticConcepts())
        {
            res.addInferedSemanticConcept(ProfileUtil.inferConcept(concept, reasoner, props));
        }
        for (SearchElement child : element.getChildElements())
        {
            // A child reached twice, as a shared child or through a cycle, links to the one node
            // already built.
            InferredElement infChild = inferredElements.get(child);
            res.addChildElement(infChild != null ? infChild : infer(child, reasoner, props, inferredElements));
        }
        return res;
    }

    @Override
    public String toString()
    {
        return "SearchElement " + super.toString();
    }
}
