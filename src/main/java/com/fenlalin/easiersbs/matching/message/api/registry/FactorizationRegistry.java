package com.fenlalin.easiersbs.matching.message.api.registry;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.Map;

/**
 * Factorizations: the text a concept is made of, where %%uri%% names a concept, e.g. a date as
 * %%year%%-%%month%%-%%day%%.
 */
public interface FactorizationRegistry {

    Map<URI, String> getAllFactorizations();

    /**
     * Returns only the stored text, with factorized concepts left unexpanded;
     * getCompleteFactorization expands them.
     */
    String getDirectFactorization(URI concept);

    boolean hasFactorization(URI concept);

    /**
     * XPathGeneratorImpl never tries formulas for a concept that has a factorization, and leaves
     * factorized inputs out of formulas.
     */
    void addFactorization(URI concept, String factorization);

    void removeFactorization(URI concept);

    void removeAllFactorizations();

    /**
     * @return the factorization with every factorized concept expanded, or %%concept%% when the
     *         concept has none
     */
    String getCompleteFactorization(URI concept);

    /**
     * Adds the "uri,factorization" lines of a CSV file; lines starting with # are skipped.
     * 
     * @return false when a line could not be read
     */
    boolean importCSV(URL url) throws IOException;
}
