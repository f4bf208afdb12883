/*
 * Abstract factory for message matching: implementations supply matchers bound to a reasoner and
 * properties, the registry manager, and XPath generators.
 */
package com.fenlalin.easiersbs.matching.message.api;

import com.fenlalin.easiersbs.matching.message.api.matcher.MessageMatcher;
import com.fenlalin.easiersbs.matching.message.api.matcher.generator.XPathGenerator;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;

public interface MessageMatchingFactory {

    /**
     * 'final' on the parameter binds no implementation.
     */
    public abstract MessageMatcher newMessageMatcher(final Reasoner engine, MatcherProperties properties);

    public abstract MessageMatchingRegistryManager getMessageMatchingRegistryManager();

    public abstract XPathGenerator newXPathGenerator();
}
