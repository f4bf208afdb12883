package com.fenlalin.easiersbs.reasoner.api;

import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;
import com.fenlalin.easiersbs.reasoner.api.ontology.OntologyManager;

/**
 * Entry point of the reasoner: one shared ontology manager, and reasoners over a manager's
 * ontologies.
 */
public interface ReasonerFactory {

	/**
	 * Gets the ontology manager shared by all the callers of this factory
	 * 
	 * @return the shared ontology manager
	 * @throws ReasonerException if the manager can not be created
	 */
	public abstract OntologyManager getOntologyManager() throws ReasonerException;

	/**
	 * Creates a reasoner over the ontologies imported into the manager at this time
	 * 
	 * @param manager the manager holding the ontologies
	 * @return a new reasoner
	 */
	public abstract Reasoner newReasoner(OntologyManager manager);
}
