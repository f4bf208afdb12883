package com.fenlalin.easiersbs.registry.service.impl.util;

import com.ebmwebsourcing.easybox.api.XmlObject;
import com.ebmwebsourcing.easybox.api.XmlObjectNode;
import com.ebmwebsourcing.easysawsdl10.api.SawsdlHelper;
import com.ebmwebsourcing.easyschema10.api.SchemaHelper;
import com.ebmwebsourcing.easyschema10.api.element.Choice;
import com.ebmwebsourcing.easyschema10.api.element.ComplexType;
import com.ebmwebsourcing.easyschema10.api.element.Element;
import com.ebmwebsourcing.easyschema10.api.element.Sequence;
import com.ebmwebsourcing.easyschema10.api.type.Type;
import com.ebmwebsourcing.easyschema10.api.with.WithElements;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticElement;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticPart;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;
import com.fenlalin.easiersbs.registry.service.impl.model.SemanticElementImpl;
import com.fenlalin.easiersbs.registry.service.impl.model.SemanticPartImpl;
import com.fenlalin.easiersbs.registry.service.impl.model.SemanticProfileImpl;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import org.fenlalin.abslayer.service.api.Description;
import org.fenlalin.abslayer.service.api.Endpoint;
import org.fenlalin.abslayer.service.api.Interface;
import org.fenlalin.abslayer.service.api.Operation;
import org.fenlalin.abslayer.service.api.Part;
import org.fenlalin.abslayer.service.api.Service;

public class ServiceUtil {

	/**
	 * Operations from all interfaces are merged into one set, so an operation equal to one already
	 * collected is kept once.
	 */
	public static Set<Operation> getOperations(Description wsdlDesc){
		Set<Operation> operations = new HashSet<Operation>();
		for(Interface inter : wsdlDesc.getInterfaces()) {
			operations.addAll(Arrays.asList(inter.getOperations()));
		}
		return operations;
	}
	
    /**
     * Interfaces are searched in the order the description returns them, and the first match wins.
     * Returns null if no interface declares the operation.
     */
    public static Operation findOperation(QName operationQName, Description wsdlDesc){
        for (Interface inter : wsdlDesc.getInterfaces()) {
            Operation op = inter.getOperation(operationQName);
            if (op != null) {
                return op;
            }
        }
        return null;
    }

    public static List<Service> findServicesByOperation(QName operationQName, Description wsdlDesc) {
        // The operation must exist in wsdlDesc; otherwise op is null and the next line throws.
        Operation op = findOperation(operationQName, wsdlDesc);
        List<Service> services = wsdlDesc.findServicesImplementingInterface(op.getParentInterface());
        return services;
    }

    public static Set<Operation> findOperationsByService(QName serviceQName, Description wsdlDesc) {
        Set<Operation> ops = new HashSet<Operation>();
        // The service must exist in wsdlDesc; an unknown QName makes serv null and the loop
        // throws.
        Service serv = wsdlDesc.findService(serviceQName);
        for (Endpoint end : serv.getEndpoints()) {
            ops.addAll(Arrays.asList(end.getBinding().getInterface().getOperations()));
        }
        return ops;
    }
    
    public static Set<URI> getFlattenConcepts(Set<SemanticElement> elements) {
    	Set<URI> concepts = new HashSet<URI>();
    	for(SemanticElement element : elements) {
    		concepts.addAll(element.getSemanticConcepts());
    	}
    	return concepts;
    }

    /**
     * The operation must exist in wsdlDesc. Inputs and outputs are walked in depth, so nested
     * schema elements add their own semantic elements.
     */
    public static SemanticProfile extractSemanticProfile(QName operationQName, Description wsdlDesc) {
        SemanticProfile profile = new SemanticProfileImpl();
        Operation op = findOperation(operationQName, wsdlDesc);

        profile.setOperationQName(operationQName);
        for(Service serv : findServicesByOperation(operationQName, wsdlDesc)) {
        	profile.addServiceQName(serv.getQName());
        }
        SemanticPart interPart = ServiceUtil.extractSemanticPart(op.getParentInterface().getModel());
        profile.setSemanticInterface(interPart);
        SemanticPart opPart = ServiceUtil.extractSemanticPart(op.getModel());
        profile.setSemanticOperation(opPart);
        
        Set<SemanticElement> inputElements = new HashSet<SemanticElement>();
        // Null parts are skipped. Input and output each fill their own set, so an element used on
        // both sides is listed in both.
        for (Part part : op.getInput().getParts()) {
        	if(part!=null) {
        		extractAllSemanticElements(part,inputElements);
        	}
        }
        profile.setInputSemanticElements(inputElements);
        
        Set<SemanticElement> outputElements = new HashSet<SemanticElement>();
        for (Part part : op.getOutput().getParts()) {
        	if(part!=null) {
        		extractAllSemanticElements(part, outputElements);
        	}
        }
        profile.setOutputSemanticElements(outputElements);

        return profile;
    }
    
	public static SemanticPart extractSemanticPart(XmlObject object) {
		SemanticPart part = new SemanticPartImpl();
		URI[] concepts = SawsdlHelper.getModelReference(object);
		for(URI concept : concepts) {
			part.addSemanticConcept(concept);
		}
		return part;
	}
	
	public static SemanticElement extractSemanticElement(Element element) {
		SemanticElement semantic = new SemanticElementImpl();
		URI[] concepts = SawsdlHelper.getModelReference(element);
		for(URI concept : concepts) {
			semantic.addSemanticConcept(concept);
		}
		// concepts annotated on the element's type also apply to the element
		URI[] typeConcepts = SawsdlHelper.getModelReference(element.findType());
		for(URI concept : typeConcepts) {
			semantic.addSemanticConcept(concept);
        }
		// Only minOccurs 0 marks the element optional; any other value, including values above 1,
		// marks it required.
		if(element.getMinOccurs() == 0) {
			semantic.setRequired(false);
		} else {
			semantic.setRequired(true);
		}
		semantic.setElement(element);
		return semantic;
	}

	private static void extractAllSemanticElements(Element element, Set<SemanticElement> elementList) {
		SemanticElement semanticElement = extractSemanticElement(element);
		// An element equal to one already collected is not walked again. This ends recursion when
		// a complex type contains itself.
		if(!elementList.contains(semanticElement)) {
			elementList.add(semanticElement);
			
			Type type = element.findType();
			if(type instanceof ComplexType) {
				XmlObjectNode[] nodes = type.getXmlObjectChildren();
				for(XmlObjectNode node : nodes) {
					extractAllSemanticElements(node, elementList);
				}
			}
		}
	}
	
	/**
	 * A node can match both checks. Elements reached twice are dropped by the set check in the
	 * element overload.
	 */
	private static void extractAllSemanticElements(XmlObjectNode node, Set<SemanticElement> elementList) {
		if(node instanceof WithElements) {
			for(Element element : ((WithElements)node).getElements()) {
				extractAllSemanticElements(element, elementList);
			}
		}
		// Sequence and Choice can nest further groups, so their children are walked recursively.
		if(node instanceof Sequence || node instanceof Choice) {
			for(XmlObjectNode child : node.getXmlObjectChildren()) {
				extractAllSemanticElements(child, elementList);
			}
		}
	}

	private static void extractAllSemanticElements(Part part, Set<SemanticElement> elementList) {
		// A part with neither an element nor a type yields no semantic elements.
		Element element = null;
		if(part.getElement() != null) { 
			element = part.getElement();
		} else {
			if(part.getType() != null) {
				// type-based part: build an element for it and attach it to the type's schema
				element = part.createElement();
				// The built element takes the part's local name, so it is found by that name from
				// then on.
				element.setName(part.getQName().getLocalPart());
				element.setType(part.getType());
				Type type = SchemaHelper.findTypeByQName(part.getDescription().getModel(), part.getType());
				SchemaHelper.findParentSchema(type).addElement(element);
			}
		}
		if(element != null) {
			extractAllSemanticElements(element, elementList);
		}
	}
	
}
