/*
 * Exposes a SOAP web service over a semantic service registry, an ontology reasoner and a hybrid
 * service matcher. Each operation converts the generated XML binding types into registry or
 * matching model objects and back. On failure it either fills the success/details holders or wraps
 * the exception in a RuntimeException. The registry, ontology manager and matcher properties are
 * instance fields shared by every call, so values stored by setProperties are the ones later reads
 * and searches use. Both search operations go through findServices, which builds a fresh matcher
 * and picks the search mode from which request fields are set.
 */
package com.fenlalin.easiersbs.ws;

import com.fenlalin.easiersbs.matching.service.ProfileFactoryImpl;
import com.fenlalin.easiersbs.matching.service.SBSFactoryImpl;
import com.fenlalin.easiersbs.matching.service.api.EasierSBSException;
import com.fenlalin.easiersbs.matching.service.api.SBSFactory;
import com.fenlalin.easiersbs.matching.service.api.matcher.HybridMatcher;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatchingResult;
import com.fenlalin.easiersbs.matching.service.api.matcher.similarity.SimilarityType;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchElement;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchPart;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchProfile;
import com.fenlalin.easiersbs.matching.service.api.profile.rated.RatedSemanticProfile;
import com.fenlalin.easiersbs.matching.service.matcher.MatcherPropertiesImpl;
import com.fenlalin.easiersbs.reasoner.OntologyListType;
import com.fenlalin.easiersbs.reasoner.OntologyType;
import com.fenlalin.easiersbs.reasoner.api.ReasonerException;
import com.fenlalin.easiersbs.reasoner.api.ReasonerFactory;
import com.fenlalin.easiersbs.reasoner.api.ontology.OntologyManager;
import com.fenlalin.easiersbs.reasoner.impl.ReasonerFactoryImpl;
import com.fenlalin.easiersbs.registry.service.api.RegistryException;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryFactory;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryManager;
import com.fenlalin.easiersbs.registry.service.api.model.Operation;
import com.fenlalin.easiersbs.registry.service.api.model.Partner;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticElement;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticPart;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;
import com.fenlalin.easiersbs.registry.service.impl.SemanticRegistryFactoryImpl;
import com.fenlalin.easiersbs.registry.service.impl.util.ServiceUtil;
import com.fenlalin.easiersbs.semantic_registry.FilterType;
import com.fenlalin.easiersbs.semantic_registry.SemanticConceptListType;
import com.fenlalin.easiersbs.semantic_registry.SemanticElementListType;
import com.fenlalin.easiersbs.semantic_registry.SemanticElementType;
import com.fenlalin.easiersbs.semantic_registry.SemanticProfileType;
import com.fenlalin.easiersbs.semantic_registry.SemanticServiceListType;
import com.fenlalin.easiersbs.semantic_registry.SemanticServiceType;
import com.fenlalin.easiersbs.semantic_registry.TechnicalServiceType;
import com.fenlalin.easiersbs.service_matching.OperationType;
import com.fenlalin.easiersbs.service_matching.PropertiesType;
import com.fenlalin.easiersbs.service_matching.ResultListType;
import com.fenlalin.easiersbs.service_matching.ResultType;
import com.fenlalin.easiersbs.service_matching.SearchProfileType;
import com.fenlalin.easiersbs.service_matching.SimilarityTypeType;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;
import java.util.Set;

import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.ws.Holder;

import org.fenlalin.abslayer.service.api.Description;

@WebService(serviceName = "EasierSBSService", portName = "EasierSBSEndpoint", targetNamespace = "http://www.fenlalin.com/easiersbs/ws/", endpointInterface = "com.fenlalin.easiersbs.ws.EasierSBSInterface")
public class EasierSBSInterfaceImpl implements EasierSBSInterface {
	
	private static final java.util.logging.Logger logger = java.util.logging.Logger
			.getLogger(EasierSBSInterfaceImpl.class.getName());
	
	/**
	 * The singleton factories are taken once per service instance; field initializers run in
	 * declaration order, so registryFactory must stay declared above registry, which is read from
	 * it on the next lines.
	 */
	private SemanticRegistryFactory registryFactory = SemanticRegistryFactoryImpl.getInstance();
	private SBSFactory sbsFactory = SBSFactoryImpl.getInstance();
	private ReasonerFactory reasonerFactory = ReasonerFactoryImpl.getInstance();
	
	private SemanticRegistryManager registry = registryFactory.getSemanticRegistryManager();
	/**
	 * Assigned in the constructor and read by listOntologies.
	 */
	private OntologyManager ontologyManager;
	/**
	 * One mutable settings object per service instance: setProperties writes it, getProperties
	 * reads it, and findServices hands it to every new matcher.
	 */
	private MatcherProperties props = new MatcherPropertiesImpl();

	public EasierSBSInterfaceImpl() {
		// A ReasonerException is rethrown unchecked so that construction fails outright instead of
		// leaving ontologyManager unset.
		try {
			ontologyManager = reasonerFactory.getOntologyManager();
		}catch (ReasonerException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	
	
    @Override
	public com.fenlalin.easiersbs.reasoner.OntologyListType listOntologies(java.lang.String askList) { 
        logger.info("Executing operation listOntologies");
        try {
        	OntologyListType res = new OntologyListType(); 
        	for(Map.Entry<URI, Integer> info : ontologyManager.getOntologiesInfo().entrySet()) {
        		OntologyType onto = new OntologyType();
        		onto.setOntologyURI(info.getKey().toString());
        		onto.setNbAxioms(info.getValue());
        		res.getOntology().add(onto);
        	}
        	return res;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }



	@Override
	public void addOntology(OntologyType ontology,Holder<Boolean> success,Holder<String> details) { 
        logger.info("Executing operation addOntology");
        try {
        	URI ontoUri = new URI(ontology.getOntologyURI().trim());
        	// The manager is fetched from the factory again here rather than through the
        	// ontologyManager field.
        	reasonerFactory.getOntologyManager().importOntology(ontoUri);
        	success.value = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            success.value = false;
            details.value = ex.getMessage();
        }
    }



    @Override
	public com.fenlalin.easiersbs.semantic_registry.SemanticServiceListType listSemanticProfiles(com.fenlalin.easiersbs.semantic_registry.FilterType askList) { 
        logger.info("Executing operation listSemanticProfiles");
        try {
        	Set<SemanticProfile> list;
        	if(askList.isSetPartnerName()) {
        		Partner partner = ProfileFactoryImpl.getInstance().newPartner(askList.getPartnerName().trim());
        		list = registry.findSemanticProfilesByPartner(partner);
        	}else { 
        		list = registry.getAllSemanticProfiles();
        	}
        	
        	SemanticServiceListType res = new SemanticServiceListType();
        	// a partner with no profile has no list
        	if(list == null) {
        		return res;
        	}
        	
        	for(SemanticProfile profile : list) {
        		SemanticServiceType sem = new SemanticServiceType();
        		sem.setPartnerName(profile.getPartner().getName());
        		
        		SemanticProfileType semProfile = new SemanticProfileType();
       			semProfile.setInterface(extractSemanticConcepts(profile.getSemanticInterface()));
       			semProfile.setOperation(extractSemanticConcepts(profile.getSemanticOperation()));
       			semProfile.setInputElements(extractSemanticElements(profile.getInputSemanticElement()));
       			semProfile.setOutputElements(extractSemanticElements(profile.getOutputSemanticElement()));
       			sem.setSemanticProfile(semProfile);
        		
       			TechnicalServiceType service = new TechnicalServiceType();
       			
       			// Only the first operation the profile's collection yields is reported; a profile
       			// without operations gets an empty TechnicalServiceType and no operation name.
       			if(!profile.getOperations().isEmpty()) {
       				Operation operation = profile.getOperations().iterator().next();
       				QName serviceQName = operation.getServiceQName();
       				sem.setOperationQName(operation.getOperationQName());
       				service.setServiceQName(serviceQName);
       				Description desc = registry.getTechnicalService(serviceQName);
       				// The URL is the address of the first endpoint of the service found in the
       				// registry's technical description for that service name.
       				service.setServiceUrl(desc.findService(serviceQName).getEndpoints()[0].getAddress());
       			}
       			
       			sem.setTechnicalService(service);
       			
       			res.getSemanticService().add(sem);
        	}
        	
        	return res;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        
    }



    @Override
	public void addSemanticProfile(java.lang.String wsdlUrl,java.lang.String operationQName,java.lang.String partnerName,Holder<Boolean> success,Holder<String> details) { 
        logger.info("Executing operation addSemanticProfile");
        try {
        	Partner partner = ProfileFactoryImpl.getInstance().newPartner(partnerName.trim());
        	
        	if(operationQName != null && !operationQName.equals("")) {
        		Description desc = registry.getDescription(new URL(wsdlUrl.trim()));
        		registry.addSemanticService(findOperationQName(operationQName.trim(), desc), desc, partner);
        	}else {
        		registry.addSemanticServices(new URL(wsdlUrl.trim()), partner);
        	}
        	
        	success.value = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            success.value = false;
            details.value = ex.getMessage();
        }
    }




    @Override
	public com.fenlalin.easiersbs.service_matching.PropertiesType getProperties(java.lang.String askProperties) { 
        logger.info("Executing operation getProperties");
        try {
        	PropertiesType res = new PropertiesType();
        	res.setOperationWeight(props.getOperationWeight());
        	res.setSemanticWeight(props.getSemanticWeight());
        	res.setSemanticAcceptanceThreshold(props.getSemanticThreshold());
        	res.setSyntacticAcceptanceThreshold(props.getSyntacticThreshold());
        	res.setExactMark(props.getExactMark());
        	res.setPluginMark(props.getPluginMark());
        	res.setSubsumeMark(props.getSubsumeMark());
        	res.setEquivalentMark(props.getEquivalentMark());
        	res.setSpecializationMark(props.getSpecializationMark());
        	res.setGeneralizationMark(props.getGeneralizationMark());
        	res.setLevenshteinLimit(props.getLevenshteinLimit());
        	// The enum is mapped by its string form, so fromValue needs an XML enum value equal to
        	// that string, otherwise the exception is rethrown wrapped.
        	res.setSimilarityType(SimilarityTypeType.fromValue(props.getSimilarityType().toString()));
        	return res;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }




	@Override
	public void setProperties(java.lang.Double operationWeight,java.lang.Double semanticWeight,java.lang.Double semanticAcceptanceThreshold, 
				java.lang.Double syntacticAcceptanceThreshold,java.lang.Double exactMark,java.lang.Double pluginMark,java.lang.Double subsumeMark, 
				java.lang.Double equivalentMark,java.lang.Double specializationMark,java.lang.Double generalizationMark,
				java.lang.Integer levenshteinLimit,com.fenlalin.easiersbs.service_matching.SimilarityTypeType similarityType,
				Holder<Boolean> success,Holder<String> details) { 
        try {
        	if(operationWeight != null) props.setOperationWeight(operationWeight);
        	if(semanticWeight != null) props.setSemanticWeight(semanticWeight);
        	if(semanticAcceptanceThreshold != null) props.setSemanticThreshold(semanticAcceptanceThreshold);
        	if(syntacticAcceptanceThreshold != null) props.setSyntacticThreshold(syntacticAcceptanceThreshold);
        	if(exactMark != null) props.setExactMark(exactMark);
        	if(pluginMark != null) props.setPluginMark(pluginMark);
        	if(subsumeMark != null) props.setSubsumeMark(subsumeMark);
        	if(equivalentMark != null) props.setEquivalentMark(equivalentMark);
        	if(specializationMark != null) props.setSpecializationMark(specializationMark);
        	if(generalizationMark != null) props.setGeneralizationMark(generalizationMark);
        	if(levenshteinLimit != null) props.setLevenshteinLimit(levenshteinLimit);
        	// valueOf needs the XML value to equal the Java constant name exactly, otherwise it
        	// throws IllegalArgumentException and the call reports failure.
        	if(similarityType != null) props.setSimilarityType(SimilarityType.valueOf(similarityType.value()));
        	
        	success.value = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            success.value = false;
            details.value = ex.getMessage();
        }
    }



    @Override
	public com.fenlalin.easiersbs.service_matching.ResultListType findSemanticProfiles(com.fenlalin.easiersbs.service_matching.SearchProfileType searchProfile) { 
        logger.info("Executing operation findSemanticProfiles");
        try {
        	MatchingResult results = findServices(searchProfile);
        	
        	ResultListType res = new ResultListType();
        	
        	for(RatedSemanticProfile result : results.getResultProfiles()) {
        		res.getResult().add(extractResultType(result.getProfile(), result.getProfileRate()));
        	}
        	
        	return res;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

    @Override
	public com.fenlalin.easiersbs.service_matching.ResultType findBestSemanticProfile(com.fenlalin.easiersbs.service_matching.SearchProfileType searchProfile) { 
        logger.info("Executing operation findBestSemanticProfile");
    	try {
	    	MatchingResult results = findServices(searchProfile);
	    	return extractResultType(results.getBestProfile().getProfile(), results.getBestProfile().getProfileRate());
	    } catch (Exception ex) {
	        ex.printStackTrace();
	        throw new RuntimeException(ex);
	    }
	}
    
    
    
    /**
     * A new HybridMatcher is built on every call, so it always sees the current props. The partner
     * filter applies only when both the filter and its partner name are set.
     */
    private MatchingResult findServices(SearchProfileType searchProfile) throws URISyntaxException, EasierSBSException, ReasonerException, MalformedURLException, RegistryException {
    	HybridMatcher matcher = sbsFactory.newHybridMatcher(reasonerFactory, registry, props);
		Partner partner = null;
		if(searchProfile.isSetFilter() && searchProfile.getFilter().isSetPartnerName()) {
			partner = ProfileFactoryImpl.getInstance().newPartner(searchProfile.getFilter().getPartnerName().trim());
		}
		
		MatchingResult result = null;
		
		// A semantic profile takes precedence: when both it and equivalent WSDL info are given,
		// the WSDL info is ignored.
		if(searchProfile.isSetSemanticProfile()) {
			SearchProfile profile = createSearchProfile(searchProfile);
		
			if(partner != null) {
				result = matcher.findServices(profile, partner);
			}else {
				result = matcher.findServices(profile);
			}
		}else if(searchProfile.isSetEquivalentWsdlInfo()) {
			// The WSDL is loaded through the registry and the operation name is resolved against
			// it, so a bare local name like "op" becomes the fully qualified operation QName.
			URL wsdlUrl = new URL(searchProfile.getEquivalentWsdlInfo().getWsdlUrl().trim());
			Description sawsdlDesc = registry.getDescription(wsdlUrl);
			QName operationQName = findOperationQName(searchProfile.getEquivalentWsdlInfo().getOperationQName().trim(), sawsdlDesc);
			

			if(partner != null) {
				result = matcher.findServices(operationQName, sawsdlDesc, partner);
			}else {
				result = matcher.findServices(operationQName, sawsdlDesc);
			}
			
		}else {
			// Raised when neither search field is set; the public callers wrap it in a
			// RuntimeException.
			throw new EasierSBSException("You must fulfill one of the search field");
		}
		return result;
    }
    
    
    
    /**
     * Parses a {namespace}localPart name; a name without namespace is looked up by its local part
     * among the operations of the description.
     */
    private QName findOperationQName(String name, Description desc) {
    	// For "{urn:a}op" the namespace is set and the QName is returned unchanged; for "op" the
    	// namespace is empty and the operations are scanned.
    	QName res = QName.valueOf(name);
    	if(res.getNamespaceURI().isEmpty()) {
    		for(org.fenlalin.abslayer.service.api.Operation op : ServiceUtil.getOperations(desc)) {
    			// If several operations share the local part, the last one iterated wins; if none
    			// match, the unqualified QName is returned as parsed.
    			if(op.inferQName().getLocalPart().equals(name)) {
    				res = op.inferQName();
    			}
    		}
    	}
    	return res;
    }
    
    //-------------- Convert methods
    
    private SemanticConceptListType extractSemanticConcepts(SemanticPart part) {
    	// Each concept URI becomes its string form, in the order the part returns them.
    	SemanticConceptListType res = new SemanticConceptListType();
    	for(URI concept : part.getSemanticConcepts()) {
    		res.getSemanticConcept().add(concept.toString());
    	}
    	return res;
    }
    
    private SemanticElementListType extractSemanticElements(SemanticElement root) {
    	// The element tree is flattened, so the response lists every element with its name,
    	// required flag and concepts, but not how they were nested.
    	SemanticElementListType res = new SemanticElementListType();
    	for(SemanticElement element : ServiceUtil.getFlattenElements(root)) {
    		SemanticElementType resElem = new SemanticElementType();
    		resElem.setElementName(element.getName());
    		resElem.setRequired(element.isRequired());
    		resElem.setSemanticConcepts(new SemanticConceptListType());
    		for(URI concept : element.getSemanticConcepts()) {
    			resElem.getSemanticConcepts().getSemanticConcept().add(concept.toString());
    		}
    		res.getElement().add(resElem);
    	}
    	return res;
    }
    
    private SearchProfile createSearchProfile(SearchProfileType profile) throws URISyntaxException {
    	// The interface and operation concept lists may be absent, since extractSemanticPart
    	// accepts null, but the input and output element lists are read without a null check.
    	SearchProfile res = ProfileFactoryImpl.getInstance().newSearchProfile();
    	
    	res.setSemanticInterface(extractSemanticPart(profile.getSemanticProfile().getInterface()));
    	res.setSemanticOperation(extractSemanticPart(profile.getSemanticProfile().getOperation()));
    	
    	// the listed elements are the children of an unnamed root
    	res.setInputSemanticElement(ProfileFactoryImpl.getInstance().newSemanticElement());
    	// Each request element becomes a child of the root created just above; the root itself
    	// carries no concepts.
    	for(SemanticElementType elem : profile.getSemanticProfile().getInputElements().getElement()) {
    		res.getInputSemanticElement().addChildElement(extractElement(elem));
    	}
    	
    	res.setOutputSemanticElement(ProfileFactoryImpl.getInstance().newSemanticElement());
    	for(SemanticElementType elem : profile.getSemanticProfile().getOutputElements().getElement()) {
    		res.getOutputSemanticElement().addChildElement(extractElement(elem));
    	}
    	
    	return res;
    }
    
    private SearchPart extractSemanticPart(SemanticConceptListType concepts) throws URISyntaxException {
    	// A null concept list yields an empty part; each concept is trimmed before parsing, and a
    	// malformed URI throws URISyntaxException up to the caller.
    	SearchPart res = ProfileFactoryImpl.getInstance().newSemanticPart();
    	
    	if(concepts != null)
    	for(String concept : concepts.getSemanticConcept()) {
    		res.addSemanticConcept(new URI(concept.trim()));
    	}
    	
    	return res;
    }
    
    private SearchElement extractElement(SemanticElementType element) throws URISyntaxException {
    	// Only the required flag and the trimmed concept URIs are copied into the search element.
    	SearchElement res = ProfileFactoryImpl.getInstance().newSemanticElement();
    	
    	res.setRequired(element.isRequired());
    	
    	for(String concept : element.getSemanticConcepts().getSemanticConcept()) {
    		res.addSemanticConcept(new URI(concept.trim()));
    	}
    	
    	return res;
    }
    
    private ResultType extractResultType(SemanticProfile profile, double rate) {
    	// Builds one OperationType per operation of the profile, each with operation and service
    	// names and the address of the first endpoint of that service in the registry's technical
    	// description; the rate is passed through unchanged.
    	ResultType res = new ResultType();
    	
    	res.setPartnerName(profile.getPartner().getName());
    	
   		for(Operation operation : profile.getOperations()) {
   			QName serviceQName = operation.getServiceQName();
   			OperationType op = new OperationType();
   			op.setOperationQName(operation.getOperationQName().toString());
   			op.setServiceQName(serviceQName.toString());
   			Description desc = registry.getTechnicalService(serviceQName);
   			op.setEndpoint(desc.findService(serviceQName).getEndpoints()[0].getAddress());
   			res.getOperation().add(op);
   		}
    	
    	res.setRate(rate);
    	
    	return res;
    }
    
    
    

}
