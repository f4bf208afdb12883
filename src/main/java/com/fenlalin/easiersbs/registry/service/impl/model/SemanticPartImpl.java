/*
 * Holds a named set of concept URIs; the name is carried along, but equality, hashing and the
 * string form use only the concepts, so parts with equal concept sets and different names are
 * equal.
 */
package com.fenlalin.easiersbs.registry.service.impl.model;

import com.fenlalin.easiersbs.registry.service.api.model.SemanticPart;

import java.net.URI;
import java.util.HashSet;
import java.util.Set;

/**
 * This class is a component owned by a semantic service profile representing a semantic part.
 * It has a name and concepts, and compares by its concepts only.
 *
 */
public class SemanticPartImpl implements SemanticPart {

    private String name;

    private Set<URI> concepts = new HashSet<URI>();

    
    public SemanticPartImpl() {
    }
    
    /**
     * Copies the given concepts, so later changes to the argument do not reach this part.
     */
    public SemanticPartImpl(Set<URI> concepts) {
    	this.concepts.addAll(concepts);
    }
    
    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public void setSemanticConcepts(final Set<URI> concepts) {
        this.concepts = new HashSet<URI>(concepts);
    }

    @Override
    public void addSemanticConcept(final URI concept) {
        this.concepts.add(concept);
    }

    @Override
    public Set<URI> getSemanticConcepts() {
        // Returns the live set, so changes made through it alter equals and hashCode.
        return concepts;
    }
    
    public void removeSemanticConcept(final URI concept) {
    	this.concepts.remove(concept);
    }
    
    @Override
    public boolean equals(Object o) {
    	if(o instanceof SemanticPart) {
    		// Set equality is by content, so {a, b} matches {b, a} from any SemanticPart
    		// implementation.
    		return concepts.equals(((SemanticPart)o).getSemanticConcepts());
    	} else {
    		return false;
    	}
    }
    
    @Override
    public int hashCode() {
    	return concepts.hashCode();
    }

	@Override
	public String toString() {
		return concepts.toString();
	}
}
