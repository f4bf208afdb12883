package com.fenlalin.easiersbs.reasoner.test;

import com.fenlalin.easiersbs.reasoner.api.ReasonerException;
import com.fenlalin.easiersbs.reasoner.api.ontology.OntologyManager;
import com.fenlalin.easiersbs.reasoner.impl.ReasonerFactoryImpl;

import java.io.File;

import static junit.framework.Assert.*;

import org.junit.Test;

/**
 * An ontology that can not be read is reported and leaves the imported ones as they were.
 */
public class OntologyImportErrorTest {

	@Test
	public void testImportMissingOntology() throws Exception {
		// The manager is not cleared first, so the count of one holds only if no other ontology
		// was imported into it before this test.
		OntologyManager manager = ReasonerFactoryImpl.getInstance().getOntologyManager();
		manager.importOntology(Thread.currentThread().getContextClassLoader()
				.getResource("owl/ReasonerTest.owl").toURI());
		try {
			manager.importOntology(new File("target/missing.owl").toURI());
			fail();
		} catch (ReasonerException e) {
			assertEquals(1, manager.getOntologiesInfo().size());
		}
	}
}
