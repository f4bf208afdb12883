package com.fenlalin.easiersbs.matching.message.api.registry;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.Map;

/**
 * Regular expressions that the values of a concept match.
 */
public interface RegularExpressionRegistry {

    Map<URI, String> getAllRegularExpressions();

    /**
     * A null here means the generator cannot capture this concept from an input, so the concept
     * cannot feed an output.
     */
    String getRegularExpression(URI concept);

    boolean hasRegularExpression(URI concept);

    void addRegularExpression(URI concept, String regex);

    void removeRegularExpression(URI concept);

    void removeAllRegularExpressions();

    /**
     * Adds the "uri,regex" lines of a CSV file; lines starting with # are skipped.
     * 
     * @return false when a line could not be read
     */
    boolean importCSV(URL url) throws IOException;
}
