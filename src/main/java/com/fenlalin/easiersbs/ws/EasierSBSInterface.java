package com.fenlalin.easiersbs.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * 
 *                     The EasierSBS Java Web Service JAX-WS API
 *                 
 */
 
@WebService(targetNamespace = "http://www.fenlalin.com/easiersbs/ws/", name = "EasierSBSInterface")
@XmlSeeAlso({com.fenlalin.easiersbs.semantic_registry.ObjectFactory.class, com.fenlalin.easiersbs.service_matching.ObjectFactory.class, ObjectFactory.class, com.fenlalin.easiersbs.reasoner.ObjectFactory.class})
public interface EasierSBSInterface {

    // Bare style: the whole GetProperties body element is read as one string into askProperties,
    // and the returned PropertiesType is written as the GetPropertiesResponse element. The same
    // PropertiesType is the request wrapper of SetProperties, so the properties read here have the
    // shape that SetProperties writes. Because the wrapped operations take their result only
    // through OUT holders, an implementation of SetProperties that leaves Details unset yields a
    // null string, and AddResponseType.isSetDetails then reports false, so the optional Details
    // element can be left out of the response.
    @WebResult(name = "GetPropertiesResponse", targetNamespace = "http://www.fenlalin.com/easiersbs/ws/", partName = "properties")
    @WebMethod(operationName = "GetProperties", action = "http://www.fenlalin.com/easiersbs/ws/GetProperties")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public com.fenlalin.easiersbs.service_matching.PropertiesType getProperties(
        @WebParam(partName = "askProperties", name = "GetProperties", targetNamespace = "http://www.fenlalin.com/easiersbs/ws/")
        java.lang.String askProperties
    );

    // Takes the same SearchProfileType request as FindSemanticProfiles, but its response part is a
    // single ResultType named bestResult rather than a ResultListType, so callers get one match
    // per request instead of a list. The action value is the SOAPAction URI that identifies this
    // operation alongside its body element name; changing it without updating clients can stop
    // their calls from reaching this method.
    @WebResult(name = "FindBestSemanticProfileResponse", targetNamespace = "http://www.fenlalin.com/easiersbs/ws/", partName = "bestResult")
    @WebMethod(operationName = "FindBestSemanticProfile", action = "http://www.fenlalin.com/easiersbs/ws/FindBestSemanticProfile")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public com.fenlalin.easiersbs.service_matching.ResultType findBestSemanticProfile(
        @WebParam(partName = "searchProfile", name = "FindBestSemanticProfile", targetNamespace = "http://www.fenlalin.com/easiersbs/ws/")
        com.fenlalin.easiersbs.service_matching.SearchProfileType searchProfile
    );

    /**
     * 
     *                 Add semantic profile from WSDL operation
     *             
     */
    @RequestWrapper(localName = "AddSemanticProfile", targetNamespace = "http://www.fenlalin.com/easiersbs/ws/", className = "com.fenlalin.easiersbs.semantic_registry.AddSemanticProfileType")
    @ResponseWrapper(localName = "AddSemanticProfileResponse", targetNamespace = "http://www.fenlalin.com/easiersbs/ws/", className = "com.fenlalin.easiersbs.ws.AddResponseType")
    @WebMethod(operationName = "AddSemanticProfile", action = "http://www.fenlalin.com/easiersbs/ws/AddSemanticProfile")
    public void addSemanticProfile(
        @WebParam(name = "WsdlUrl", targetNamespace = "http://www.fenlalin.com/easiersbs/semantic-registry")
        java.lang.String wsdlUrl,
        @WebParam(name = "OperationQName", targetNamespace = "http://www.fenlalin.com/easiersbs/semantic-registry")
        java.lang.String operationQName,
        @WebParam(name = "PartnerName", targetNamespace = "http://www.fenlalin.com/easiersbs/semantic-registry")
        java.lang.String partnerName,
        @WebParam(name = "Success", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.Boolean> success,
        @WebParam(name = "Details", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> details
    );

    /**
     * 
     *                 Add structural semantic properties
     *             
     */
    @RequestWrapper(localName = "SetProperties", targetNamespace = "http://www.fenlalin.com/easiersbs/ws/", className = "com.fenlalin.easiersbs.service_matching.PropertiesType")
    @ResponseWrapper(localName = "SetPropertiesResponse", targetNamespace = "http://www.fenlalin.com/easiersbs/ws/", className = "com.fenlalin.easiersbs.ws.AddResponseType")
    @WebMethod(operationName = "SetProperties", action = "http://www.fenlalin.com/easiersbs/ws/SetProperties")
    public void setProperties(
        @WebParam(name = "OperationWeight", targetNamespace = "http://www.fenlalin.com/easiersbs/service-matching")
        java.lang.Double operationWeight,
        @WebParam(name = "SemanticWeight", targetNamespace = "http://www.fenlalin.com/easiersbs/service-matching")
        java.lang.Double semanticWeight,
        @WebParam(name = "SemanticAcceptanceThreshold", targetNamespace = "http://www.fenlalin.com/easiersbs/service-matching")
        java.lang.Double semanticAcceptanceThreshold,
        @WebParam(name = "SyntacticAcceptanceThreshold", targetNamespace = "http://www.fenlalin.com/easiersbs/service-matching")
        java.lang.Double syntacticAcceptanceThreshold,
        @WebParam(name = "ExactMark", targetNamespace = "http://www.fenlalin.com/easiersbs/service-matching")
        java.lang.Double exactMark,
        @WebParam(name = "PluginMark", targetNamespace = "http://www.fenlalin.com/easiersbs/service-matching")
        java.lang.Double pluginMark,
        @WebParam(name = "SubsumeMark", targetNamespace = "http://www.fenlalin.com/easiersbs/service-matching")
        java.lang.Double subsumeMark,
        @WebParam(name = "EquivalentMark", targetNamespace = "http://www.fenlalin.com/easiersbs/service-matching")
        java.lang.Double equivalentMark,
        @WebParam(name = "SpecializationMark", targetNamespace = "http://www.fenlalin.com/easiersbs/service-matching")
        java.lang.Double specializationMark,
        @WebParam(name = "GeneralizationMark", targetNamespace = "http://www.fenlalin.com/easiersbs/service-matching")
        java.lang.Double generalizationMark,
        @WebParam(name = "LevenshteinLimit", targetNamespace = "http://www.fenlalin.com/easiersbs/service-matching")
        java.lang.Integer levenshteinLimit,
        @WebParam(name = "SimilarityType", targetNamespace = "http://www.fenlalin.com/easiersbs/service-matching")
        com.fenlalin.easiersbs.service_matching.SimilarityTypeType similarityType,
        @WebParam(name = "Success", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.Boolean> success,
        @WebParam(name = "Details", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> details
    );

    /**
     * 
     *                 Get ontologies list
     *             
     */
    @WebResult(name = "ListOntologiesResponse", targetNamespace = "http://www.fenlalin.com/easiersbs/ws/", partName = "list")
    @WebMethod(operationName = "ListOntologies", action = "http://www.fenlalin.com/easiersbs/ws/ListOntologies")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public com.fenlalin.easiersbs.reasoner.OntologyListType listOntologies(
        @WebParam(partName = "askList", name = "ListOntologies", targetNamespace = "http://www.fenlalin.com/easiersbs/ws/")
        java.lang.String askList
    );

    /**
     * 
     *                 Get semantic profiles list
     *             
     */
    @WebResult(name = "ListSemanticProfilesResponse", targetNamespace = "http://www.fenlalin.com/easiersbs/ws/", partName = "list")
    @WebMethod(operationName = "ListSemanticProfiles", action = "http://www.fenlalin.com/easiersbs/ws/ListSemanticProfiles")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public com.fenlalin.easiersbs.semantic_registry.SemanticServiceListType listSemanticProfiles(
        @WebParam(partName = "askList", name = "ListSemanticProfiles", targetNamespace = "http://www.fenlalin.com/easiersbs/ws/")
        com.fenlalin.easiersbs.semantic_registry.FilterType askList
    );

    /**
     * 
     *                 Find request matching semantic profiles
     *             
     */
    @WebResult(name = "FindSemanticProfilesResponse", targetNamespace = "http://www.fenlalin.com/easiersbs/ws/", partName = "resultList")
    @WebMethod(operationName = "FindSemanticProfiles", action = "http://www.fenlalin.com/easiersbs/ws/FindSemanticProfiles")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public com.fenlalin.easiersbs.service_matching.ResultListType findSemanticProfiles(
        @WebParam(partName = "searchProfile", name = "FindSemanticProfiles", targetNamespace = "http://www.fenlalin.com/easiersbs/ws/")
        com.fenlalin.easiersbs.service_matching.SearchProfileType searchProfile
    );

    /**
     * 
     *                 Add an ontology
     *             
     */
    @RequestWrapper(localName = "AddOntology", targetNamespace = "http://www.fenlalin.com/easiersbs/ws/", className = "com.fenlalin.easiersbs.ws.AddOntology")
    @ResponseWrapper(localName = "AddOntologyResponse", targetNamespace = "http://www.fenlalin.com/easiersbs/ws/", className = "com.fenlalin.easiersbs.ws.AddResponseType")
    @WebMethod(operationName = "AddOntology", action = "http://www.fenlalin.com/easiersbs/ws/AddOntology")
    public void addOntology(
        @WebParam(name = "Ontology", targetNamespace = "http://www.fenlalin.com/easiersbs/reasoner")
        com.fenlalin.easiersbs.reasoner.OntologyType ontology,
        @WebParam(name = "Success", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.Boolean> success,
        @WebParam(name = "Details", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> details
    );
}
