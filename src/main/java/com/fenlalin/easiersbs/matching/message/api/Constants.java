/*
 * Holds shared constants for message matching: namespace strings, a separator, a concept
 * delimiter, a URI pattern, and a lookup table filled once in a static block when the class is
 * first initialized, mapping XML Schema built-in type names to concept URIs in the format ontology
 * namespace.
 */
package com.fenlalin.easiersbs.matching.message.api;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public final class Constants {

    private Constants() {
        // utility class, not meant to be instantiated
    }

    public static final String XPATH20_NS = "http://www.w3.org/TR/xpath20/";

    public static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

    /**
     * Two characters, not one; '~' has no regex meaning, so String.split("~~") splits on the pair
     * literally.
     */
    public static final String XPATH20_SEPARATOR = "~~";

    /**
     * Despite the name this holds two characters; '%' is not a regex metacharacter, so it can go
     * to split or replaceAll unescaped.
     */
    public static final String CONCEPT_SURROUND_CHARACTER = "%%";

    public static final String URI_REGEX = "[a-z]+://\\w+#\\w+";

    // Maps XML Schema types to their concepts in the EasierSBS format ontology
    public static final Map<QName, URI> XS_CONCEPTS = new HashMap<QName, URI>();

    static {
        // Message Concepts
        XS_CONCEPTS.put(new QName(Constants.XSD_NS, "anyURI"),
                URI.create(com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS + "XsURI"));
        // Keys compare by namespace URI and local part only, so lookups must use XSD_NS exactly; a
        // type without an entry gets null from get.
        XS_CONCEPTS.put(new QName(Constants.XSD_NS, "base64Binary"), URI.create(
                com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS + "XsBase64Binary"));
        XS_CONCEPTS.put(new QName(Constants.XSD_NS, "boolean"), URI.create(
                com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS + "XsBoolean"));
        XS_CONCEPTS.put(new QName(Constants.XSD_NS, "date"),
                URI.create(com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS + "XsDate"));
        XS_CONCEPTS.put(new QName(Constants.XSD_NS, "dateTime"),
                URI.create(com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS + "XsDateTime"));
        // The Gregorian types drop the 'g': gDay maps to the namespace plus 'XsDay', and the same
        // holds for gMonth, gMonthDay, gYear and gYearMonth.
        XS_CONCEPTS.put(new QName(Constants.XSD_NS, "gDay"),
                URI.create(com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS + "XsDay"));
        XS_CONCEPTS.put(new QName(Constants.XSD_NS, "gMonth"),
                URI.create(com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS + "XsMonth"));
        XS_CONCEPTS.put(new QName(Constants.XSD_NS, "gMonthDay"),
                URI.create(com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS + "XsMonthDay"));
        XS_CONCEPTS.put(new QName(Constants.XSD_NS, "gYear"),
                URI.create(com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS + "XsYear"));
        XS_CONCEPTS.put(new QName(Constants.XSD_NS, "gYearMonth"),
                URI.create(com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS + "XsYearMonth"));
        XS_CONCEPTS.put(new QName(Constants.XSD_NS, "language"),
                URI.create(com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS + "XsLanguage"));
        XS_CONCEPTS.put(new QName(Constants.XSD_NS, "QName"),
                URI.create(com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS + "XsQName"));
        XS_CONCEPTS.put(new QName(Constants.XSD_NS, "time"),
                URI.create(com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS + "XsTime"));

        // Only exact type names are listed, so 'long' or 'int' get null rather than falling back
        // to XsInteger.
        XS_CONCEPTS.put(new QName(Constants.XSD_NS, "integer"),
                URI.create(com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS + "XsInteger"));
        XS_CONCEPTS
                .put(
                        new QName(Constants.XSD_NS, "negativeInteger"),
                        URI.create(com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS
                                + "XsNegativeInteger"));
        XS_CONCEPTS
                .put(
                        new QName(Constants.XSD_NS, "positiveInteger"),
                        URI.create(com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS
                                + "XsPositiveInteger"));
        XS_CONCEPTS
                .put(new QName(Constants.XSD_NS, "nonNegativeInteger"), URI
                        .create(com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS
                                + "XsNonNegativeInteger"));
        XS_CONCEPTS
                .put(new QName(Constants.XSD_NS, "nonPositiveInteger"), URI
                        .create(com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS
                                + "XsNonPositiveInteger"));

        XS_CONCEPTS.put(new QName(Constants.XSD_NS, "decimal"),
                URI.create(com.fenlalin.easiersbs.matching.message.api.Constants.EASIERSBS_ONTO_NS + "XsDecimal"));

    }

    /**
     * Declared after the static block yet usable there: as a compile-time constant it is set
     * before the block runs, so each concept URI gets the full prefix, not "null".
     */
    public static final String EASIERSBS_ONTO_NS = "http://www.fenlalin.com/easiersbs/format.owl#";

}
