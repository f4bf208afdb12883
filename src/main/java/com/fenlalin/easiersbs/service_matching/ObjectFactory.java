package com.fenlalin.easiersbs.service_matching;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.fenlalin.easiersbs.service_matching package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.fenlalin.easiersbs.service_matching
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ResultListType }
     *
     */
    public ResultListType createResultListType() {
        // A JAXB context built from this package name finds its classes through this registry, so
        // each new model type needs a matching create method here.
        return new ResultListType();
    }

    /**
     * Create an instance of {@link PropertiesType }
     *
     */
    public PropertiesType createPropertiesType() {
        return new PropertiesType();
    }

    /**
     * Create an instance of {@link SearchProfileType }
     *
     */
    public SearchProfileType createSearchProfileType() {
        return new SearchProfileType();
    }

    /**
     * Create an instance of {@link SearchFilterType }
     *
     */
    public SearchFilterType createSearchFilterType() {
        return new SearchFilterType();
    }

    /**
     * Create an instance of {@link EquivalentWsdlInfoType }
     *
     */
    public EquivalentWsdlInfoType createEquivalentWsdlInfoType() {
        // Each call returns a new, empty instance with every field null; no instance is shared
        // between calls.
        return new EquivalentWsdlInfoType();
    }

    /**
     * Create an instance of {@link ResultType }
     *
     */
    public ResultType createResultType() {
        // The returned result has a rate of 0.0 until it is set, because that field is a
        // primitive.
        return new ResultType();
    }

}
