package com.fenlalin.easiersbs.reasoner.impl.ontology;

import java.io.File;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.semanticweb.owlapi.apibinding.OWLManager;
import org.semanticweb.owlapi.formats.RDFXMLDocumentFormat;
import org.semanticweb.owlapi.io.FileDocumentTarget;
import org.semanticweb.owlapi.io.IRIDocumentSource;
import org.semanticweb.owlapi.model.IRI;
import org.semanticweb.owlapi.model.MissingImportHandlingStrategy;
import org.semanticweb.owlapi.model.OWLOntology;
import org.semanticweb.owlapi.model.OWLOntologyCreationException;
import org.semanticweb.owlapi.model.OWLOntologyLoaderConfiguration;
import org.semanticweb.owlapi.model.OWLOntologyManager;
import org.semanticweb.owlapi.model.OWLOntologyStorageException;

import com.fenlalin.easiersbs.reasoner.api.ReasonerException;
import com.fenlalin.easiersbs.reasoner.api.ontology.OntologyManager;

/**
 * Keeps the axioms of every imported ontology in one merged ontology, with the axiom count of
 * each imported ontology.
 */
public class OntologyManagerImpl implements OntologyManager {

	private OWLOntologyManager manager = OWLManager.createOWLOntologyManager();

	private OWLOntology mergedOntology = null;

	private Map<URI, Integer> ontologiesInfo = new HashMap<URI, Integer>();

	public OntologyManagerImpl() throws ReasonerException {
		super();
		// The merged ontology exists from construction on, so getMergedOntology never returns null
		// after it.
		clearOntology();
	}

	/** {@inheritDoc} */
	public synchronized void importOntology(URI ontologyURI) throws ReasonerException {
		// Each document is read by a manager of its own, so reading one again does not clash
		OWLOntologyManager reader = OWLManager.createOWLOntologyManager();
		OWLOntologyLoaderConfiguration config = new OWLOntologyLoaderConfiguration()
				.setMissingImportHandlingStrategy(MissingImportHandlingStrategy.SILENT);
		try {
			OWLOntology onto = reader.loadOntologyFromOntologyDocument(
					new IRIDocumentSource(IRI.create(ontologyURI)), config);
			// The ontologies it imports are merged and listed too
			onto.importsClosure().forEach(imported -> {
				// An ontology holds a set of axioms, so importing the same document again adds
				// nothing new.
				manager.addAxioms(mergedOntology, imported.axioms());
				IRI name = imported.getOntologyID().getOntologyIRI()
						.orElse(reader.getOntologyDocumentIRI(imported));
				ontologiesInfo.put(name.toURI(), imported.getAxiomCount());
			});
		} catch (OWLOntologyCreationException e) {
			throw new ReasonerException("Can not import the ontology " + ontologyURI, e);
		}
	}

	/** {@inheritDoc} */
	public synchronized void exportOntology(URI fileURI) throws ReasonerException {
		File file = new File(fileURI);
		file.getParentFile().mkdirs();
		try {
			manager.saveOntology(mergedOntology, new RDFXMLDocumentFormat(), new FileDocumentTarget(file));
		} catch (OWLOntologyStorageException e) {
			throw new ReasonerException("Can not export the ontology to " + fileURI, e);
		}
	}

	/** {@inheritDoc} */
	public synchronized void clearOntology() throws ReasonerException {
		try {
			if (mergedOntology != null) {
				// The old ontology leaves the manager first, so it holds only the merged one. A
				// reasoner built earlier keeps its own copy.
				manager.removeOntology(mergedOntology);
			}
			mergedOntology = manager.createOntology();
		} catch (OWLOntologyCreationException e) {
			throw new ReasonerException("Can not create the merged ontology", e);
		}
		ontologiesInfo.clear();
	}

	/** {@inheritDoc} */
	public synchronized Map<URI, Integer> getOntologiesInfo() {
		// A copy, taken under the lock, so callers cannot change the counts.
		return new HashMap<URI, Integer>(ontologiesInfo);
	}

	/**
	 * Gets the ontology holding the axioms of all the imported ontologies
	 * 
	 * @return the merged ontology
	 */
	public OWLOntology getMergedOntology() {
		// The live ontology; after clearOntology a new object replaces it and a reference held
		// from before is no longer the manager's.
		return mergedOntology;
	}
}
