package com.fenlalin.easiersbs.reasoner.api.engine;

import java.net.URI;
import java.util.Set;

/**
 * Answers questions on concepts and individuals, named by URI. Every set returned is new and may
 * be changed by the caller; an unknown URI gives false or an empty set.
 */
public interface Reasoner {

	/**
	 * Adds the inferred axioms to the reasoner's ontology
	 */
	public abstract void infer();

	/**
	 * Whether the reasoner's ontology is free of contradiction. In an inconsistent ontology every
	 * class is entailed to be a subclass of every other, so the class answers carry little
	 * meaning.
	 */
	public abstract boolean isConsistent();

	/**
	 * @return whether the URI names a class of the ontology
	 */
	public abstract boolean isConcept(URI uri);

	/**
	 * @return whether the URI names an individual of the ontology
	 */
	public abstract boolean isInstance(URI uri);

	/**
	 * @return whether the URI is owl:Thing or owl:Nothing
	 */
	public abstract boolean isThingOrNothing(URI uri);

	/**
	 * @return whether the URI, one of its superclasses or one of its types is in the format
	 *         ontology
	 */
	public abstract boolean isTechnicalConcept(URI uri);

	/**
	 * @return the classes equivalent to the concept, itself included
	 */
	public abstract Set<URI> getEquivalentClasses(URI concept);

	/**
	 * @return the direct superclasses of the concept, without owl:Thing
	 */
	public abstract Set<URI> getSuperClasses(URI concept);

	/**
	 * @return the direct subclasses of the concept, without owl:Nothing
	 */
	public abstract Set<URI> getSubClasses(URI concept);

	/**
	 * @return the individuals of the concept
	 */
	public abstract Set<URI> getIndividuals(URI concept);

	/**
	 * @return the individuals of the individual's direct types, itself included
	 */
	public abstract Set<URI> getSimilarIndividuals(URI individual);

	/**
	 * @return the direct types of the individual
	 */
	public abstract Set<URI> getTypes(URI individual);
}
