package com.fenlalin.easiersbs.reasoner.api.ontology;

import java.net.URI;
import java.util.Map;

import com.fenlalin.easiersbs.reasoner.api.ReasonerException;

/**
 * Holds the imported ontologies, merged into one ontology that the reasoners work on.
 */
public interface OntologyManager {

	/**
	 * Imports an ontology (file: or http: URI) with the imports it can resolve; importing the same
	 * ontology again changes nothing
	 * 
	 * @param ontologyURI where the ontology document is
	 * @throws ReasonerException if the document can not be read
	 */
	public abstract void importOntology(URI ontologyURI) throws ReasonerException;

	/**
	 * Writes the merged ontology to a file, creating its parent folders
	 * 
	 * @param fileURI file: URI of the document to write
	 * @throws ReasonerException if the file can not be written
	 */
	public abstract void exportOntology(URI fileURI) throws ReasonerException;

	/**
	 * Forgets all the imported ontologies
	 * 
	 * @throws ReasonerException if the empty ontology can not be created
	 */
	public abstract void clearOntology() throws ReasonerException;

	/**
	 * Gets the imported ontologies
	 * 
	 * @return for each imported ontology, its URI and its axiom count
	 */
	public abstract Map<URI, Integer> getOntologiesInfo();
}
