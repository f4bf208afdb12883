package com.fenlalin.easiersbs.matching.message.api.registry;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.Map;
import java.util.Set;

/**
 * Formulas: arithmetic expressions that compute a concept from others, named as %%uri%%.
 */
public interface FormulaRegistry {

    Map<URI, Set<String>> getAllFormulas();

    /**
     * A concept may have several formulas. The generator returns the first one whose named
     * concepts are all supplied by inputs.
     */
    Set<String> getFormulas(URI concept);

    void addFormula(URI concept, String formula);

    boolean hasFormula(URI concept);

    void removeFormulas(URI concept);

    void removeAllFormulas();

    /**
     * Adds the "uri,formula" lines of a CSV file; lines starting with # are skipped.
     * 
     * @return false when a line could not be read
     */
    boolean importCSV(URL url) throws IOException;
}
