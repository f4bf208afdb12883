/*
 * Checks that infer() adds an entailed subclass axiom, Automobile under PersonalTransport, to the
 * reasoner's ontology. The shared manager is cleared and loaded with the test ontology, and a
 * reasoner is built on it. The axiom is then checked to be absent before inference, present after
 * it, and absent from the manager's merged ontology.
 */
package com.fenlalin.easiersbs.reasoner.test;

import com.fenlalin.easiersbs.reasoner.api.ReasonerException;
import com.fenlalin.easiersbs.reasoner.api.ReasonerFactory;
import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;
import com.fenlalin.easiersbs.reasoner.api.ontology.OntologyManager;
import com.fenlalin.easiersbs.reasoner.impl.ReasonerFactoryImpl;
import com.fenlalin.easiersbs.reasoner.impl.engine.ReasonerImpl;
import com.fenlalin.easiersbs.reasoner.impl.ontology.OntologyManagerImpl;

import java.net.URI;
import java.net.URISyntaxException;

import static junit.framework.Assert.*;

import org.junit.Test;
import org.semanticweb.owlapi.model.IRI;
import org.semanticweb.owlapi.model.OWLAxiom;
import org.semanticweb.owlapi.model.OWLDataFactory;
import org.semanticweb.owlapi.model.OWLOntology;

/**
 * Stands for ReasonerTest.testInference, whose W3C test case is not here: infer() on
 * ReasonerTest.owl, where only Car is stated a subclass of PersonalTransport.
 */
public class ReasonerInferenceTest {

	@Test
	public void testInfer() throws ReasonerException, URISyntaxException {
		ReasonerFactory factory = ReasonerFactoryImpl.getInstance();
		OntologyManager manager = factory.getOntologyManager();
		// The factory's manager is shared with other tests, so it is emptied first; otherwise
		// ontologies they imported would join the reasoning.
		manager.clearOntology();
		URI ontoURI = Thread.currentThread().
				getContextClassLoader().getResource("owl" + "/" + "ReasonerTest.owl").toURI();
		manager.importOntology(ontoURI);
		Reasoner reasoner = factory.newReasoner(manager);

		OWLOntology onto = ((ReasonerImpl) reasoner).getReasonerOntology();
		OWLDataFactory df = onto.getOWLOntologyManager().getOWLDataFactory();
		OWLAxiom inferred = df.getOWLSubClassOfAxiom(
				df.getOWLClass(IRI.create(ReasonerTest.TEST_BASE_URI + "Automobile")),
				df.getOWLClass(IRI.create(ReasonerTest.TEST_BASE_URI + "PersonalTransport")));
		// Confirms the axiom is not already present, otherwise the check after infer would pass
		// without inference doing anything.
		assertFalse(onto.containsAxiom(inferred));
		reasoner.infer();
		assertTrue(onto.containsAxiom(inferred));
		// The inferred axioms stay in the reasoner's ontology, out of the shared manager
		assertFalse(((OntologyManagerImpl) manager).getMergedOntology().containsAxiom(inferred));
		// Adding the inferred axioms must leave the ontology consistent.
		assertTrue(reasoner.isConsistent());
	}
}
