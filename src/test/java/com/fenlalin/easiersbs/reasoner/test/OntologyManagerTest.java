/*
 * Checks the ontology manager against the OWL files on the test classpath. The manager comes from
 * the factory, and that setup runs before every test. Each remaining test then drives one manager
 * operation: import, export or clear. Where content matters, the test reads the manager's merged
 * ontology by casting to the implementation class.
 */
package com.fenlalin.easiersbs.reasoner.test;

import com.fenlalin.easiersbs.reasoner.api.ReasonerException;
import com.fenlalin.easiersbs.reasoner.api.ReasonerFactory;
import com.fenlalin.easiersbs.reasoner.api.ontology.OntologyManager;
import com.fenlalin.easiersbs.reasoner.impl.ReasonerFactoryImpl;
import com.fenlalin.easiersbs.reasoner.impl.ontology.OntologyManagerImpl;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import static junit.framework.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.semanticweb.owlapi.model.IRI;
import org.semanticweb.owlapi.model.OWLOntology;

public class OntologyManagerTest {
	
	private ReasonerFactory factory = null;
	private OntologyManager manager = null;
	
	public OntologyManagerTest() {
		super();
	}

	@Test @Before
	public void testCreateOntologyManager() throws ReasonerException {
		factory = ReasonerFactoryImpl.getInstance();
		assertNotNull(factory);
		manager  = factory.getOntologyManager();
		assertNotNull(manager);
	}
	
	@Test
	public void testImportOntology() throws ReasonerException, URISyntaxException {
		// Clearing first means the signature checks and the expected count of 163 axioms reflect
		// only what SAPolicy.owl adds to the merged ontology.
		manager.clearOntology();
		
		URI ontoURI = Thread.currentThread().
				getContextClassLoader().getResource("owl" + "/"+"SAPolicy.owl").toURI();
		manager.importOntology(ontoURI);
		OWLOntology onto = ((OntologyManagerImpl)manager).getMergedOntology();
		assertFalse(onto.isEmpty());
		assertNotNull(onto);
		assertTrue(onto.
				containsEntityInSignature(
						IRI.create("http://www.fenlalin.com/ontologies/soa4all/policies.owl#Policy")));
		assertTrue(onto.
				containsEntityInSignature(
						IRI.create("http://www.fenlalin.com/ontologies/soa4all/policies.owl#SignedEndorsingSupportingTokens")));

		//test axioms
		System.out.println(onto.getAxiomCount());
		assertEquals(163, onto.getAxiomCount());
	}
	
	@Test
	public void testExportOntology() throws ReasonerException {
		String filepath = System.getProperty("user.dir") + "/target/tmp/save.owl";
		File filetest = new File(filepath);
		// Any file left over from an earlier run is deleted first, so the existence check below
		// passes only if exportOntology itself wrote the file.
		if (filetest.exists())
			filetest.delete();
		manager.exportOntology(URI.create("file:"+filepath));
		assertTrue(filetest.exists());
	}
	
	@Test
	public void testClearOntology() throws ReasonerException {
		manager.clearOntology();
		OWLOntology onto = ((OntologyManagerImpl)manager).getMergedOntology();
		// Clearing must leave the merged ontology with no axioms, not just drop the imported
		// document list.
		assertTrue(onto.isEmpty());
	}
}
