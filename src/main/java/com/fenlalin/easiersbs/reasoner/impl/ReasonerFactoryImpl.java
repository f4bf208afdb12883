package com.fenlalin.easiersbs.reasoner.impl;

import com.fenlalin.easiersbs.reasoner.api.ReasonerException;
import com.fenlalin.easiersbs.reasoner.api.ReasonerFactory;
import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;
import com.fenlalin.easiersbs.reasoner.api.ontology.OntologyManager;
import com.fenlalin.easiersbs.reasoner.impl.engine.ReasonerImpl;
import com.fenlalin.easiersbs.reasoner.impl.ontology.OntologyManagerImpl;

/**
 * This factory provides the entry point of the reasoner: one ontology manager shared by all its
 * callers, and HermiT reasoners over it.
 */
public class ReasonerFactoryImpl implements ReasonerFactory {

	/**
	 * Created when the class loads, so getInstance needs no locking.
	 */
	private static ReasonerFactory instance = new ReasonerFactoryImpl();

	/**
	 * Created on the first call of getOntologyManager, then shared.
	 */
	private OntologyManager manager = null;

	private ReasonerFactoryImpl() {
		super();
	}

	/**
	 * Gets an instance of the factory
	 * 
	 * @return a valid instance of the factory
	 */
	public static ReasonerFactory getInstance() {
		return instance;
	}

	/** {@inheritDoc} */
	public synchronized OntologyManager getOntologyManager() throws ReasonerException {
		// Synchronized so that concurrent first calls create only one manager.
		if (manager == null) {
			manager = new OntologyManagerImpl();
		}
		return manager;
	}

	/** {@inheritDoc} */
	public Reasoner newReasoner(OntologyManager manager) {
		// The cast needs a manager from this factory; any other OntologyManager throws
		// ClassCastException.
		return new ReasonerImpl((OntologyManagerImpl) manager);
	}
}
