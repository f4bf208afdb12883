package com.fenlalin.easiersbs.matching.message.api.matcher.generator;

import java.net.URI;
import java.util.Map;

/**
 * Computes an XPath expression that builds a concept from other concepts.
 */
public interface XPathGenerator {

    /**
     * @param inputConcepts the available concepts and the XPath of each
     * @param outputConcept the concept to build
     * @return the XPath expression that builds the output concept from the inputs, or null when
     *         no rule allows it
     */
    String generateXPath(Map<URI, String> inputConcepts, URI outputConcept);
}
