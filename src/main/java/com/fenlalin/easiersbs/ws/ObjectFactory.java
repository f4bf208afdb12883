package com.fenlalin.easiersbs.ws;

import com.fenlalin.easiersbs.reasoner.OntologyListType;
import com.fenlalin.easiersbs.semantic_registry.AddSemanticProfileType;
import com.fenlalin.easiersbs.semantic_registry.FilterType;
import com.fenlalin.easiersbs.semantic_registry.SemanticServiceListType;
import com.fenlalin.easiersbs.service_matching.PropertiesType;
import com.fenlalin.easiersbs.service_matching.ResultListType;
import com.fenlalin.easiersbs.service_matching.ResultType;
import com.fenlalin.easiersbs.service_matching.SearchProfileType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.fenlalin.easiersbs.ws package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 * 
 */
@XmlRegistry
public class ObjectFactory
{

    private final static QName _FindBestSemanticProfile_QNAME = new QName(
            "http://www.fenlalin.com/easiersbs/ws/", "FindBestSemanticProfile");

    /**
     * Request and response elements are separate QNames even where they wrap the same Java type,
     * so the element name alone tells the operations apart on the wire.
     */
    private final static QName _FindSemanticProfilesResponse_QNAME = new QName(
            "http://www.fenlalin.com/easiersbs/ws/", "FindSemanticProfilesResponse");

    private final static QName _ListSemanticProfilesResponse_QNAME = new QName(
            "http://www.fenlalin.com/easiersbs/ws/", "ListSemanticProfilesResponse");

    private final static QName _ListOntologies_QNAME = new QName(
            "http://www.fenlalin.com/easiersbs/ws/", "ListOntologies");

    /**
     * SetPropertiesResponse, AddOntologyResponse and AddSemanticProfileResponse all carry
     * AddResponseType; only this QName distinguishes them when unmarshalled.
     */
    private final static QName _SetPropertiesResponse_QNAME = new QName(
            "http://www.fenlalin.com/easiersbs/ws/", "SetPropertiesResponse");

    private final static QName _FindBestSemanticProfileResponse_QNAME = new QName(
            "http://www.fenlalin.com/easiersbs/ws/", "FindBestSemanticProfileResponse");

    private final static QName _AddSemanticProfile_QNAME = new QName(
            "http://www.fenlalin.com/easiersbs/ws/", "AddSemanticProfile");

    private final static QName _AddOntologyResponse_QNAME = new QName(
            "http://www.fenlalin.com/easiersbs/ws/", "AddOntologyResponse");

    private final static QName _ListSemanticProfiles_QNAME = new QName(
            "http://www.fenlalin.com/easiersbs/ws/", "ListSemanticProfiles");

    /**
     * GetProperties and ListOntologies both carry a plain String, so a change to either QName
     * changes which operation a bare string payload is read as.
     */
    private final static QName _GetProperties_QNAME = new QName(
            "http://www.fenlalin.com/easiersbs/ws/", "GetProperties");

    private final static QName _ListOntologiesResponse_QNAME = new QName(
            "http://www.fenlalin.com/easiersbs/ws/", "ListOntologiesResponse");

    private final static QName _AddSemanticProfileResponse_QNAME = new QName(
            "http://www.fenlalin.com/easiersbs/ws/", "AddSemanticProfileResponse");

    private final static QName _GetPropertiesResponse_QNAME = new QName(
            "http://www.fenlalin.com/easiersbs/ws/", "GetPropertiesResponse");

    private final static QName _SetProperties_QNAME = new QName(
            "http://www.fenlalin.com/easiersbs/ws/", "SetProperties");

    /**
     * FindSemanticProfiles and FindBestSemanticProfile take the same SearchProfileType; only the
     * response type differs (a ResultListType versus a single ResultType).
     */
    private final static QName _FindSemanticProfiles_QNAME = new QName(
            "http://www.fenlalin.com/easiersbs/ws/", "FindSemanticProfiles");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.fenlalin.easiersbs.ws
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link AddResponseType }
     * 
     */
    public AddResponseType createAddResponseType()
    {
        // AddResponseType is a top-level class with its own create method, while the operation
        // wrappers that reuse it are built through the JAXBElement methods below.
        return new AddResponseType();
    }

    /**
     * Create an instance of {@link AddOntology }
     * 
     */
    public AddOntology createAddOntology()
    {
        // AddOntology gets a direct create method and has no QName or JAXBElement wrapper in this
        // factory.
        return new AddOntology();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SearchProfileType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fenlalin.com/easiersbs/ws/", name = "FindBestSemanticProfile")
    public JAXBElement<SearchProfileType> createFindBestSemanticProfile(
            SearchProfileType value)
    {
        // The null scope makes this a global element declaration, not one local to an enclosing
        // type; value may be null and is wrapped without a check.
        return new JAXBElement<SearchProfileType>(_FindBestSemanticProfile_QNAME,
            SearchProfileType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ResultListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fenlalin.com/easiersbs/ws/", name = "FindSemanticProfilesResponse")
    public JAXBElement<ResultListType> createFindSemanticProfilesResponse(ResultListType value)
    {
        return new JAXBElement<ResultListType>(_FindSemanticProfilesResponse_QNAME,
            ResultListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SemanticServiceListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fenlalin.com/easiersbs/ws/", name = "ListSemanticProfilesResponse")
    public JAXBElement<SemanticServiceListType> createListSemanticProfilesResponse(
            SemanticServiceListType value)
    {
        // The declared type passed here must match the generic argument, because JAXB uses it to
        // choose how the value is marshalled.
        return new JAXBElement<SemanticServiceListType>(_ListSemanticProfilesResponse_QNAME,
            SemanticServiceListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fenlalin.com/easiersbs/ws/", name = "ListOntologies")
    public JAXBElement<String> createListOntologies(String value)
    {
        // A String payload is marshalled as simple text content of the ListOntologies element.
        return new JAXBElement<String>(_ListOntologies_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link AddResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fenlalin.com/easiersbs/ws/", name = "SetPropertiesResponse")
    public JAXBElement<AddResponseType> createSetPropertiesResponse(AddResponseType value)
    {
        return new JAXBElement<AddResponseType>(_SetPropertiesResponse_QNAME,
            AddResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResultType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fenlalin.com/easiersbs/ws/", name = "FindBestSemanticProfileResponse")
    public JAXBElement<ResultType> createFindBestSemanticProfileResponse(ResultType value)
    {
        // Unlike FindSemanticProfilesResponse, this response wraps one ResultType rather than a
        // list.
        return new JAXBElement<ResultType>(_FindBestSemanticProfileResponse_QNAME,
            ResultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link AddSemanticProfileType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fenlalin.com/easiersbs/ws/", name = "AddSemanticProfile")
    public JAXBElement<AddSemanticProfileType> createAddSemanticProfile(
            AddSemanticProfileType value)
    {
        return new JAXBElement<AddSemanticProfileType>(_AddSemanticProfile_QNAME,
            AddSemanticProfileType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link AddResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fenlalin.com/easiersbs/ws/", name = "AddOntologyResponse")
    public JAXBElement<AddResponseType> createAddOntologyResponse(AddResponseType value)
    {
        // This is the same wrapper type as SetPropertiesResponse and AddSemanticProfileResponse;
        // callers must pick the method whose QName matches the operation being answered.
        return new JAXBElement<AddResponseType>(_AddOntologyResponse_QNAME, AddResponseType.class,
            null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FilterType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fenlalin.com/easiersbs/ws/", name = "ListSemanticProfiles")
    public JAXBElement<FilterType> createListSemanticProfiles(FilterType value)
    {
        // ListSemanticProfiles takes a FilterType request and is answered with
        // SemanticServiceListType under ListSemanticProfilesResponse.
        return new JAXBElement<FilterType>(_ListSemanticProfiles_QNAME, FilterType.class, null,
            value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fenlalin.com/easiersbs/ws/", name = "GetProperties")
    public JAXBElement<String> createGetProperties(String value)
    {
        // GetProperties sends a String and receives PropertiesType, the same type SetProperties
        // sends.
        return new JAXBElement<String>(_GetProperties_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link OntologyListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fenlalin.com/easiersbs/ws/", name = "ListOntologiesResponse")
    public JAXBElement<OntologyListType> createListOntologiesResponse(OntologyListType value)
    {
        return new JAXBElement<OntologyListType>(_ListOntologiesResponse_QNAME,
            OntologyListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link AddResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fenlalin.com/easiersbs/ws/", name = "AddSemanticProfileResponse")
    public JAXBElement<AddResponseType> createAddSemanticProfileResponse(AddResponseType value)
    {
        return new JAXBElement<AddResponseType>(_AddSemanticProfileResponse_QNAME,
            AddResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link PropertiesType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fenlalin.com/easiersbs/ws/", name = "GetPropertiesResponse")
    public JAXBElement<PropertiesType> createGetPropertiesResponse(PropertiesType value)
    {
        // GetPropertiesResponse and SetProperties share PropertiesType, so properties that were
        // read can be sent back to be set unchanged.
        return new JAXBElement<PropertiesType>(_GetPropertiesResponse_QNAME,
            PropertiesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link PropertiesType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fenlalin.com/easiersbs/ws/", name = "SetProperties")
    public JAXBElement<PropertiesType> createSetProperties(PropertiesType value)
    {
        return new JAXBElement<PropertiesType>(_SetProperties_QNAME, PropertiesType.class, null,
            value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SearchProfileType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fenlalin.com/easiersbs/ws/", name = "FindSemanticProfiles")
    public JAXBElement<SearchProfileType> createFindSemanticProfiles(SearchProfileType value)
    {
        return new JAXBElement<SearchProfileType>(_FindSemanticProfiles_QNAME,
            SearchProfileType.class, null, value);
    }

}
