/*
 * Exercises the reasoner that the factory builds over an ontology manager. Before each test, the
 * manager is cleared; the test then imports one or two OWL files from the classpath and asks the
 * factory for a new reasoner over that manager. The reasoner must be created after the imports,
 * and the queries then work on URIs built from TEST_BASE_URI. Assertions pin exact result sizes,
 * so changes to the test ontologies or to the reasoner's inclusion rules will show up here.
 */
package com.fenlalin.easiersbs.reasoner.test;

import com.fenlalin.easiersbs.reasoner.api.ReasonerException;
import com.fenlalin.easiersbs.reasoner.api.ReasonerFactory;
import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;
import com.fenlalin.easiersbs.reasoner.api.ontology.OntologyManager;
import com.fenlalin.easiersbs.reasoner.impl.ReasonerFactoryImpl;
import com.fenlalin.easiersbs.reasoner.impl.engine.ReasonerImpl;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Set;
import java.util.logging.Logger;

import static junit.framework.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.semanticweb.owlapi.model.OWLOntology;

public class ReasonerTest {
	
	private ReasonerFactory factory = null;
	private OntologyManager manager = null;
	private Reasoner reasoner = null;
	Logger logger = Logger.getLogger(this.getClass().toString());
	
	final static String TEST_BASE_URI 			 = "http://www.fenlalin.com/easiersbs/test/reasoner.owl#";
	
	public ReasonerTest() {
		super();
	}

	/**
	 * Runs before every test, so each test starts from an empty manager rather than from files
	 * imported by an earlier test.
	 */
	@Before
	public void setUp() throws ReasonerException, URISyntaxException {
		factory = ReasonerFactoryImpl.getInstance();
		manager  = factory.getOntologyManager();
		manager.clearOntology();
	}
	
	@Test
	public void testCreateReasoner() throws ReasonerException, URISyntaxException {
		URI ontoURI = Thread.currentThread().
				getContextClassLoader().getResource("owl" + "/"+"SAPolicy.owl").toURI();
		manager.importOntology(ontoURI);
		reasoner = factory.newReasoner(manager);
		assertNotNull(reasoner);
	}
	
	@Test
	public void testInference() throws ReasonerException, URISyntaxException {

		URI ontoURI = Thread.currentThread().
				getContextClassLoader().getResource("owl"+"/"+"W3CTestcase_description-logic_premise204.rdf").toURI();
		manager.importOntology(ontoURI);
		URI ontoURI2 = Thread.currentThread().
				getContextClassLoader().getResource("owl"+"/"+"W3CTestcase_description-logic_conclusion204.rdf").toURI();
		manager.importOntology(ontoURI2);
				
		reasoner = factory.newReasoner(manager);
		long start = System.currentTimeMillis();
		// The elapsed time covers only infer(), not the imports or reasoner creation. Because it
		// is logged at FINE level, it stays hidden unless the logger's level allows it.
		reasoner.infer();
		logger.fine("Inference time : "+(System.currentTimeMillis()-start) + " ms");
		
		// The axiom count is read from the reasoner's own ontology after inference, not from the
		// manager's merged ontology. The value 784 is tied to the two W3C premise and conclusion
		// files imported above.
		OWLOntology onto = ((ReasonerImpl)reasoner).getReasonerOntology();
		assertEquals(784, onto.getAxiomCount());
		assertTrue(reasoner.isConsistent());
		
	}
	
	@Test
	public void testGetRelativeConcepts() throws ReasonerException, URISyntaxException {
		
		URI concept1 	= new URI(TEST_BASE_URI + "Car");
		URI concept2 	= new URI(TEST_BASE_URI + "Automobile");
		URI concept3 	= new URI(TEST_BASE_URI + "Motorcycle");
		URI superConcept= new URI(TEST_BASE_URI + "PersonalTransport");
		URI indiv1 		= new URI(TEST_BASE_URI + "Peugeot_206");
		
		URI ontoURI = Thread.currentThread().
				getContextClassLoader().getResource("owl" + "/"+"ReasonerTest.owl").toURI();
		manager.importOntology(ontoURI);
		reasoner = factory.newReasoner(manager);
		
		// The equivalent set includes the queried class itself: for Car the expected result is
		// {Car, Automobile}, hence size 2. Querying Automobile below must give the same pair.
		Set<URI> eqConcepts1 = reasoner.getEquivalentClasses(concept1);
		assertEquals(2, eqConcepts1.size());
		assertTrue(eqConcepts1.contains(concept2));
		assertTrue(eqConcepts1.contains(concept1));
		assertFalse(eqConcepts1.contains(concept3));
		
		Set<URI> eqConcepts2 = reasoner.getEquivalentClasses(concept2);
		assertEquals(2, eqConcepts2.size());
		assertTrue(eqConcepts2.contains(concept2));
		assertTrue(eqConcepts2.contains(concept1));
		
		// Exactly one superclass is expected, so no other ancestor class may appear in the result.
		Set<URI> superConcepts = reasoner.getSuperClasses(concept1);
		assertEquals(1, superConcepts.size());
		assertTrue(superConcepts.contains(superConcept));
		
		// Car and Automobile are counted separately even though they are equivalent; with
		// Motorcycle added, that gives 3.
		Set<URI> subConcepts = reasoner.getSubClasses(superConcept);
		assertEquals(3, subConcepts.size());
		assertTrue(subConcepts.contains(concept1));
		assertTrue(subConcepts.contains(concept2));
		assertTrue(subConcepts.contains(concept3));
		
		Set<URI> individuals = reasoner.getIndividuals(concept1);
		assertEquals(8, individuals.size());
		assertTrue(individuals.contains(indiv1));		
	}
	
	@Test
	public void testGetRelativeIndividuals() throws ReasonerException, URISyntaxException {
		URI indiv1			= new URI(TEST_BASE_URI + "Buick_Excelle");
		URI indiv2 			= new URI(TEST_BASE_URI + "Peugeot_206");
		URI indiv3 			= new URI(TEST_BASE_URI + "Holden_Viva");
		URI concept1 		= new URI(TEST_BASE_URI + "Automobile");
		URI concept2 		= new URI(TEST_BASE_URI + "Car");
		
		URI ontoURI = Thread.currentThread().
				getContextClassLoader().getResource("owl" + "/"+"ReasonerTest.owl").toURI();
		manager.importOntology(ontoURI);
		reasoner = factory.newReasoner(manager);
		
		// The result includes the queried individual itself. Its size of 8 matches the individual
		// count for Car in testGetRelativeConcepts.
		Set<URI> similarIndividuals = reasoner.getSimilarIndividuals(indiv1);
		assertEquals(8, similarIndividuals.size());
		assertTrue(similarIndividuals.contains(indiv1));
		assertTrue(similarIndividuals.contains(indiv2));
		assertTrue(similarIndividuals.contains(indiv3));
		
		// Only the equivalent pair Automobile and Car is expected, so PersonalTransport must not
		// be returned as a type.
		Set<URI> types = reasoner.getTypes(indiv1);
		assertEquals(2, types.size());
		assertTrue(types.contains(concept1));
		assertTrue(types.contains(concept2));
		
		// Each URI must be classified one way only: a class URI is a concept and not an instance,
		// and an individual URI is the reverse.
		assertTrue(reasoner.isConcept(concept1));
		assertFalse(reasoner.isConcept(indiv1));
		assertTrue(reasoner.isInstance(indiv1));
		assertFalse(reasoner.isInstance(concept1));
	}
}
