package com.fenlalin.easiersbs.registry.service.impl.util;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.api.XmlObject;
import com.ebmwebsourcing.easybox.api.XmlObjectNode;
import com.ebmwebsourcing.easybox.api.XmlObjectReadException;
import com.ebmwebsourcing.easysawsdl10.api.SawsdlHelper;
import com.ebmwebsourcing.easyschema10.api.SchemaHelper;
import com.ebmwebsourcing.easyschema10.api.element.Choice;
import com.ebmwebsourcing.easyschema10.api.element.ComplexType;
import com.ebmwebsourcing.easyschema10.api.element.Element;
import com.ebmwebsourcing.easyschema10.api.element.Sequence;
import com.ebmwebsourcing.easyschema10.api.type.Type;
import com.ebmwebsourcing.easyschema10.api.with.WithElements;
import com.ebmwebsourcing.easywsdl11.api.element.Definitions;
import com.fenlalin.easiersbs.registry.service.api.RegistryException;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticElement;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticPart;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;
import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericElement;
import com.fenlalin.easiersbs.registry.service.impl.model.OperationImpl;
import com.fenlalin.easiersbs.registry.service.impl.model.SemanticElementImpl;
import com.fenlalin.easiersbs.registry.service.impl.model.SemanticPartImpl;
import com.fenlalin.easiersbs.registry.service.impl.model.SemanticProfileImpl;

import java.net.URI;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.fenlalin.abslayer.Factory;
import org.fenlalin.abslayer.service.api.Description;
import org.fenlalin.abslayer.service.api.Endpoint;
import org.fenlalin.abslayer.service.api.Interface;
import org.fenlalin.abslayer.service.api.Operation;
import org.fenlalin.abslayer.service.api.Param;
import org.fenlalin.abslayer.service.api.Part;
import org.fenlalin.abslayer.service.api.Service;

public class ServiceUtil {

	/**
	 * Reads the WSDL 1.1 document at {@code descriptionURL}.
	 * 
	 * @throws RegistryException
	 *             if the document can not be read or is not a WSDL 1.1 description.
	 */
	public static Description getDescription(URL descriptionURL, XmlContext xmlContext) throws RegistryException {
		Definitions def = null;
		try {
			def = xmlContext.createReader().readDocument(descriptionURL, Definitions.class);
		} catch (XmlObjectReadException e) {
			throw new RegistryException("Impossible to parse WSDL file at " + descriptionURL, e);
		}
		return Factory.getInstance().wrap(def);
	}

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
        return wsdlDesc.findServicesImplementingInterface(op.getParentInterface());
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
    
    public static <E extends GenericElement<E>> Set<URI> getFlattenConcepts(Set<E> elements) {
    	Set<URI> concepts = new HashSet<URI>();
    	for(E element : elements) {
    		concepts.addAll(element.getSemanticConcepts());
    	}
    	return concepts;
    }

	/**
	 * Lists the element and its descendants, each once; empty for null. The visited set ends the
	 * walk through cyclic trees.
	 */
	public static <E extends GenericElement<E>> Set<E> getFlattenElements(E element) {
		Set<E> elements = new HashSet<E>();
		if(element != null) {
			addFlattenElements(element, elements);
		}
		return elements;
	}

	private static <E extends GenericElement<E>> void addFlattenElements(E element, Set<E> elements) {
		if(elements.add(element)) {
			for(E child : element.getChildElements()) {
				addFlattenElements(child, elements);
			}
		}
	}

    /**
     * The operation must exist in wsdlDesc. The profile gets one operation for each service that
     * implements it. Inputs and outputs are walked in depth, so nested schema elements become the
     * child elements of their parent.
     */
    public static SemanticProfile extractSemanticProfile(QName operationQName, Description wsdlDesc) {
        SemanticProfile profile = new SemanticProfileImpl();
        Operation op = findOperation(operationQName, wsdlDesc);

        for(Service serv : findServicesByOperation(operationQName, wsdlDesc)) {
        	profile.addOperation(new OperationImpl(operationQName, serv.getQName()));
        }
        SemanticPart interPart = ServiceUtil.extractSemanticPart(op.getParentInterface().getModel());
        interPart.setName(op.getParentInterface().getQName().getLocalPart());
        profile.setSemanticInterface(interPart);
        SemanticPart opPart = ServiceUtil.extractSemanticPart(op.getModel());
        opPart.setName(operationQName.getLocalPart());
        profile.setSemanticOperation(opPart);
        
        profile.setInputSemanticElement(extractAllSemanticElements(op.getInput()));
        profile.setOutputSemanticElement(extractAllSemanticElements(op.getOutput()));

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
		semantic.setName(element.getName());
		semantic.setElementQName(element.inferQName());
		return semantic;
	}

	/**
	 * Returns the root element of an input or output: its single part's element, or a required
	 * parent named after the message that holds the elements of its parts. Null when there is no
	 * input or output, or no part.
	 */
	private static SemanticElement extractAllSemanticElements(Param param) {
		if(param == null) {
			return null;
		}
		// Input and output each fill their own map, so an element used on both sides is built
		// for both.
		Map<QName, SemanticElement> elementList = new HashMap<QName, SemanticElement>();
		Set<SemanticElement> partElements = new LinkedHashSet<SemanticElement>();
		for (Part part : param.getParts()) {
			SemanticElement partElement = extractAllSemanticElements(part, elementList);
			if(partElement != null) {
				partElements.add(partElement);
			}
		}
		if(partElements.size() <= 1) {
			return partElements.isEmpty() ? null : partElements.iterator().next();
		}
		SemanticElement parent = new SemanticElementImpl();
		parent.setName(param.getQName().getLocalPart());
		parent.setElementQName(param.getQName());
		for(SemanticElement partElement : partElements) {
			parent.addChildElement(partElement);
		}
		return parent;
	}

	private static SemanticElement extractAllSemanticElements(Element element, Map<QName, SemanticElement> elementList) {
		// An element whose QName was met before is reused instead of walked again. This ends
		// recursion when a complex type contains itself.
		if(elementList.containsKey(element.inferQName())) {
			return elementList.get(element.inferQName());
		}
		return extractAllSemanticElements(extractSemanticElement(element), element.findType(), elementList);
	}

	/**
	 * Registers the element under its QName, then adds the elements of its complex type as its
	 * children.
	 */
	private static SemanticElement extractAllSemanticElements(SemanticElement semanticElement, Type type,
			Map<QName, SemanticElement> elementList) {
		elementList.put(semanticElement.getElementQName(), semanticElement);
		if(type instanceof ComplexType) {
			XmlObjectNode[] nodes = type.getXmlObjectChildren();
			for(XmlObjectNode node : nodes) {
				extractAllSemanticElements(node, semanticElement, elementList);
			}
		}
		return semanticElement;
	}
	
	/**
	 * A node can match both checks: a group's own elements come from the first, its nested groups
	 * from the second.
	 */
	private static void extractAllSemanticElements(XmlObjectNode node, SemanticElement parent,
			Map<QName, SemanticElement> elementList) {
		if(node instanceof WithElements) {
			for(Element element : ((WithElements)node).getElements()) {
				parent.addChildElement(extractAllSemanticElements(element, elementList));
			}
		}
		// Sequence and Choice can nest further groups, so their children are walked recursively.
		if(node instanceof Sequence || node instanceof Choice) {
			for(XmlObjectNode child : node.getXmlObjectChildren()) {
				extractAllSemanticElements(child, parent, elementList);
			}
		}
	}

	private static SemanticElement extractAllSemanticElements(Part part, Map<QName, SemanticElement> elementList) {
		// A part with neither an element nor a type yields no semantic element.
		if(part.getElement() != null) { 
			return extractAllSemanticElements(part.getElement(), elementList);
		} else {
			if(part.getType() != null) {
				// type-based part: build an element for it, named after the part and carrying
				// the type's concepts
				SemanticElement element = new SemanticElementImpl();
				element.setName(part.getQName().getLocalPart());
				element.setElementQName(part.getQName());
				Type type = SchemaHelper.findTypeByQName(part.getDescription().getModel(), part.getType());
				for(URI concept : SawsdlHelper.getModelReference(type)) {
					element.addSemanticConcept(concept);
				}
				return extractAllSemanticElements(element, type, elementList);
			}
		}
		return null;
	}
	
}
