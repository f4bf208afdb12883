package com.fenlalin.easiersbs.reasoner.impl.engine;

import java.net.URI;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.semanticweb.HermiT.Configuration;
import org.semanticweb.owlapi.apibinding.OWLManager;
import org.semanticweb.owlapi.model.IRI;
import org.semanticweb.owlapi.model.OWLClass;
import org.semanticweb.owlapi.model.OWLDataFactory;
import org.semanticweb.owlapi.model.OWLEntity;
import org.semanticweb.owlapi.model.OWLNamedIndividual;
import org.semanticweb.owlapi.model.OWLOntology;
import org.semanticweb.owlapi.model.OWLOntologyCreationException;
import org.semanticweb.owlapi.model.OWLOntologyManager;
import org.semanticweb.owlapi.reasoner.OWLReasoner;
import org.semanticweb.owlapi.util.InferredOntologyGenerator;

import com.fenlalin.easiersbs.matching.message.api.Constants;
import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;
import com.fenlalin.easiersbs.reasoner.impl.ontology.OntologyManagerImpl;

/**
 * HermiT reasoner over a copy of a manager's merged ontology, taken when the reasoner is created:
 * later imports and the inferred axioms of infer() stay apart from each other. HermiT classifies
 * the copy once and keeps the hierarchy for all the queries.
 */
public class ReasonerImpl implements Reasoner {

	private OWLOntology ontology = null;

	private OWLDataFactory factory = null;

	private OWLReasoner reasoner = null;

	public ReasonerImpl(OntologyManagerImpl manager) {
		super();
		OWLOntologyManager ontologyManager = OWLManager.createOWLOntologyManager();
		factory = ontologyManager.getOWLDataFactory();
		try {
			// The manager's merged ontology is never null once the manager is built, so this copy
			// always succeeds in reading it; an empty merged ontology gives a reasoner where no
			// URI is a concept or an instance.
			ontology = ontologyManager.createOntology(manager.getMergedOntology().axioms());
		} catch (OWLOntologyCreationException e) {
			// An anonymous ontology in a new manager clashes with nothing
			throw new IllegalStateException(e);
		}
		Configuration config = new Configuration();
		// Literals of a datatype HermiT does not know are read as opaque values
		config.ignoreUnsupportedDatatypes = true;
		reasoner = new org.semanticweb.HermiT.ReasonerFactory().createReasoner(ontology, config);
	}

	/** {@inheritDoc} */
	public void infer() {
		// The inferred axioms are added to the reasoner's own ontology, which is what
		// getReasonerOntology returns; the manager's merged ontology is left untouched.
		new InferredOntologyGenerator(reasoner).fillOntology(factory, ontology);
	}

	/** {@inheritDoc} */
	public boolean isConsistent() {
		return reasoner.isConsistent();
	}

	/** {@inheritDoc} */
	public boolean isConcept(URI uri) {
		// A URI missing from the copied axioms is not a concept, so every class query below
		// returns an empty set for it instead of asking HermiT.
		return ontology.containsClassInSignature(IRI.create(uri));
	}

	/** {@inheritDoc} */
	public boolean isInstance(URI uri) {
		return ontology.containsIndividualInSignature(IRI.create(uri));
	}

	/** {@inheritDoc} */
	public boolean isThingOrNothing(URI uri) {
		// Only the URI is compared with owl:Thing and owl:Nothing, so this holds even for a URI
		// absent from the ontology.
		OWLClass concept = factory.getOWLClass(IRI.create(uri));
		return concept.isOWLThing() || concept.isOWLNothing();
	}

	/** {@inheritDoc} */
	public boolean isTechnicalConcept(URI uri) {
		// Technical when the URI itself, any equivalent class, any superclass, direct or not, or
		// for an individual any type, direct or not, lies in the EasierSBS namespace. A URI that
		// is neither concept nor instance is judged on its own text.
		Set<URI> related = new HashSet<URI>();
		related.add(uri);
		related.addAll(getEquivalentClasses(uri));
		if (isConcept(uri)) {
			related.addAll(toURIs(reasoner.getSuperClasses(concept(uri), false).entities()));
		}
		if (isInstance(uri)) {
			related.addAll(toURIs(reasoner.getTypes(individual(uri), false).entities()));
		}
		// A plain string prefix test on each URI.
		for (URI concept : related) {
			if (concept.toString().startsWith(Constants.EASIERSBS_ONTO_NS)) {
				return true;
			}
		}
		return false;
	}

	/** {@inheritDoc} */
	public Set<URI> getEquivalentClasses(URI concept) {
		if (!isConcept(concept)) {
			return new HashSet<URI>();
		}
		return toURIs(reasoner.getEquivalentClasses(concept(concept)).entities());
	}

	/** {@inheritDoc} */
	public Set<URI> getSuperClasses(URI concept) {
		if (!isConcept(concept)) {
			return new HashSet<URI>();
		}
		// Direct superclasses only; owl:Thing is dropped, so a top-level class gives an empty set.
		return toURIs(reasoner.getSuperClasses(concept(concept), true).entities().filter(c -> !c.isOWLThing()));
	}

	/** {@inheritDoc} */
	public Set<URI> getSubClasses(URI concept) {
		if (!isConcept(concept)) {
			return new HashSet<URI>();
		}
		// Direct subclasses only; owl:Nothing is dropped, so a leaf class gives an empty set.
		return toURIs(reasoner.getSubClasses(concept(concept), true).entities().filter(c -> !c.isOWLNothing()));
	}

	/** {@inheritDoc} */
	public Set<URI> getIndividuals(URI concept) {
		if (!isConcept(concept)) {
			return new HashSet<URI>();
		}
		// false asks for all instances, direct and indirect.
		return toURIs(reasoner.getInstances(concept(concept), false).entities());
	}

	/** {@inheritDoc} */
	public Set<URI> getSimilarIndividuals(URI individual) {
		Set<URI> res = new HashSet<URI>();
		if (!isInstance(individual)) {
			return res;
		}
		// The individual itself is always in the result, even with no other type; the others share
		// one of its direct types and are direct instances of it.
		res.add(individual);
		// owl:Thing as a type would make every untyped individual similar
		reasoner.getTypes(individual(individual), true).entities().filter(c -> !c.isOWLThing())
				.forEach(type -> res.addAll(toURIs(reasoner.getInstances(type, true).entities())));
		return res;
	}

	/** {@inheritDoc} */
	public Set<URI> getTypes(URI individual) {
		if (!isInstance(individual)) {
			return new HashSet<URI>();
		}
		// Unlike getSimilarIndividuals, owl:Thing is not filtered out here.
		return toURIs(reasoner.getTypes(individual(individual), true).entities());
	}

	/**
	 * Gets the ontology the reasoner works on, with the axioms that infer() added
	 * 
	 * @return the reasoner's ontology
	 */
	public OWLOntology getReasonerOntology() {
		return ontology;
	}

	private OWLClass concept(URI uri) {
		return factory.getOWLClass(IRI.create(uri));
	}

	private OWLNamedIndividual individual(URI uri) {
		return factory.getOWLNamedIndividual(IRI.create(uri));
	}

	private static Set<URI> toURIs(Stream<? extends OWLEntity> entities) {
		// A new HashSet each time, so callers may change it, and an entity met twice gives one
		// URI.
		return entities.map(entity -> entity.getIRI().toURI()).collect(Collectors.toCollection(HashSet::new));
	}
}
