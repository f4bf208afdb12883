/*
 * Supplies one process-wide factory whose products share a single registry manager: the factory
 * and the manager are both static and built when the class loads. Each XPath generator or message
 * matcher it creates is handed that same manager object, so registry changes made through the
 * manager returned here reach every product.
 */
package com.fenlalin.easiersbs.matching.message;

import com.fenlalin.easiersbs.matching.message.api.MessageMatchingFactory;
import com.fenlalin.easiersbs.matching.message.api.MessageMatchingRegistryManager;
import com.fenlalin.easiersbs.matching.message.api.matcher.MessageMatcher;
import com.fenlalin.easiersbs.matching.message.api.matcher.generator.XPathGenerator;
import com.fenlalin.easiersbs.matching.message.matcher.MessageMatcherImpl;
import com.fenlalin.easiersbs.matching.message.matcher.generator.XPathGeneratorImpl;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;

/**
 * This factory provides an entry point for SBS creation.
 *
 */
public class MessageMatchingFactoryImpl implements MessageMatchingFactory {

	private static MessageMatchingFactory instance = new MessageMatchingFactoryImpl();

	private static MessageMatchingRegistryManager manager = new MessageMatchingRegistryManagerImpl();

	/**
	 * Private, so getInstance is the only way to obtain the factory.
	 */
	private MessageMatchingFactoryImpl() {
		super();
	}

	/**
	 * Gets an instance of the factory
	 * 
	 * @return a valid instance of the factory
	 */
	public static MessageMatchingFactory getInstance() {
		return instance;
	}

	/** {@inheritDoc} */
	public MessageMatchingRegistryManager getMessageMatchingRegistryManager() {
		return manager;
	}
	
	/** {@inheritDoc} */
	public XPathGenerator newXPathGenerator() {
		// A fresh generator is made on each call, but never a fresh manager.
		return new XPathGeneratorImpl(manager);
	}
	
	/** {@inheritDoc} */
	public MessageMatcher newMessageMatcher(Reasoner reasoner, MatcherProperties props) {
		return new MessageMatcherImpl(manager, reasoner, props);
	}
	
}
