package com.fenlalin.easiersbs.matching.message.util;

import com.ebmwebsourcing.easybox.api.XmlObject;
import com.ebmwebsourcing.easybox.api.XmlObjectNode;
import com.ebmwebsourcing.easybox.api.XmlObjectReadException;
import com.ebmwebsourcing.easybox.api.XmlObjectReader;
import com.ebmwebsourcing.easybox.api.with.WithInferrableQName;
import com.ebmwebsourcing.easybox.api.with.WithType;
import com.ebmwebsourcing.easybpmn.bpmn20.api.BPMNException;
import com.ebmwebsourcing.easybpmn.bpmn20.api.DefinitionsHelper;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Definitions;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Import;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.ItemDefinition;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Task;
import com.ebmwebsourcing.easybpmn.bpmn20.api.with.ItemAwareElement;
import com.ebmwebsourcing.easyschema10.api.SchemaHelper;
import com.ebmwebsourcing.easyschema10.api.element.Attribute;
import com.ebmwebsourcing.easyschema10.api.element.ComplexType;
import com.ebmwebsourcing.easyschema10.api.element.Element;
import com.ebmwebsourcing.easyschema10.api.element.Schema;
import com.fenlalin.easiersbs.matching.message.api.model.Message;
import com.fenlalin.easiersbs.matching.message.model.MessageImpl;
import com.fenlalin.easiersbs.matching.service.api.EasierSBSException;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticPart;
import com.fenlalin.easiersbs.registry.service.impl.util.ServiceUtil;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * Finds the messages of process tasks and the parts inside them.
 */
public class MessageUtil {

	/**
	 * An import of this type is read as WSDL 1.1. Any other import type is read as an XML Schema.
	 */
	private static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";

	private MessageUtil() {
	}

	/**
	 * @return the message of the task's first data input
	 * @throws BPMNException if its item or element can not be found
	 */
	public static Message findInputMessage(Definitions bpmn, Task task) throws BPMNException {
		// A task with no data input throws ArrayIndexOutOfBoundsException here.
		return getMessage(bpmn, task.getIoSpecification().getDataInput()[0]);
	}

	/**
	 * @return the message of the task's first data output
	 * @throws BPMNException if its item or element can not be found
	 */
	public static Message findOutputMessage(Definitions bpmn, Task task) throws BPMNException {
		return getMessage(bpmn, task.getIoSpecification().getDataOutput()[0]);
	}

	/**
	 * The message of a data input or output: its id, and the schema element of its item
	 * definition's structure, a WSDL message (the element of its first part) or a schema element,
	 * in a document the definitions import.
	 * 
	 * @throws BPMNException if the item or the element can not be found
	 */
	public static Message getMessage(Definitions bpmn, ItemAwareElement data) throws BPMNException {
		// The item definition is looked up by the local part of itemSubjectRef alone. The
		// structure's namespace then selects the imports to search.
		QName structure = DefinitionsHelper.findObjectInDefinitions(bpmn, data.getItemSubjectRef().getLocalPart(),
				ItemDefinition.class).getStructureRef();
		// Imports are tried in order and the first element found wins. Every import sharing the
		// namespace may be read.
		for (Import imp : bpmn.getImports()) {
			if (structure.getNamespaceURI().equals(imp.getNamespace())) {
				Element element = findElement(bpmn, imp, structure);
				if (element != null) {
					return new MessageImpl(data.getId(), element);
				}
			}
		}
		// This is also thrown when no import has the structure's namespace.
		throw new BPMNException("No element for " + structure);
	}

	private static Element findElement(Definitions bpmn, Import imp, QName structure) throws BPMNException {
		try {
			// The import location is resolved against the definitions' own base URI, so relative
			// locations work.
			URL location = bpmn.getXmlObjectBaseURI().resolve(imp.getLocation()).toURL();
			XmlObjectReader reader = bpmn.getXmlContext().createReader();
			if (!WSDL_NS.equals(imp.getImportType())) {
				return SchemaHelper.findElementByQName(reader.readDocument(location, Schema.class), structure);
			}
			com.ebmwebsourcing.easywsdl11.api.element.Definitions wsdl = reader.readDocument(location,
					com.ebmwebsourcing.easywsdl11.api.element.Definitions.class);
			for (com.ebmwebsourcing.easywsdl11.api.element.Message message : wsdl.getMessages()) {
				if (structure.getLocalPart().equals(message.getName())) {
					// Only the message's first part is used. A message with no parts makes get(0)
					// throw IndexOutOfBoundsException.
					return SchemaHelper.findElementByQName(wsdl, message.getParts().get(0).getElement());
				}
			}
			// Null lets getMessage go on to the next import.
			return null;
		} catch (XmlObjectReadException | IOException e) {
			throw new BPMNException("Can not read " + imp.getLocation(), e);
		}
	}

	/**
	 * Lists the parts of an element that carry values: its attributes and the elements of simple
	 * type in its tree, in document order; an element of simple type is itself the one part.
	 */
	public static List<WithType> listExpectedPartsInElement(Element element) {
		List<WithType> res = new ArrayList<WithType>();
		// Each container node is walked at most once, so a walk that reaches a node already in
		// visited ends there.
		addExpectedParts(element, res, new HashSet<XmlObjectNode>());
		return res;
	}

	private static void addExpectedParts(XmlObjectNode node, List<WithType> res, Set<XmlObjectNode> visited) {
		if (node instanceof Attribute) {
			res.add((Attribute) node);
		} else if (node instanceof Element && !(((Element) node).findType() instanceof ComplexType)) {
			res.add((Element) node);
		} else if (visited.add(node)) {
			// an element is walked through its type, a type or a group through its children
			XmlObjectNode container = node instanceof Element ? ((Element) node).findType() : node;
			for (XmlObjectNode child : container.getXmlObjectChildren()) {
				addExpectedParts(child, res, visited);
			}
		}
	}

	/**
	 * @return "/" for the base itself, else a path from the base to any descendant element (or
	 *         attribute) with the target's qualified name.
	 * @throws EasierSBSException if the target is neither an element nor an attribute
	 */
	public static String inferRelativeXPath(Element base, WithInferrableQName target) throws EasierSBSException {
		// This compares identity, not equals.
		if (target == base) {
			return "/";
		}
		QName name = target.inferQName();
		String test = "[namespace-uri()='" + name.getNamespaceURI() + "' and local-name()='" + name.getLocalPart() + "']";
		if (target instanceof Element) {
			return "//*" + test;
		} else if (target instanceof Attribute) {
			return "//@*" + test;
		}
		throw new EasierSBSException("Neither an element nor an attribute: " + name);
	}

	/**
	 * @return a semantic part holding the part's model references
	 */
	public static SemanticPart extractSemanticPart(WithType part) {
		// The part must also be an XmlObject, otherwise the cast throws ClassCastException.
		return ServiceUtil.extractSemanticPart((XmlObject) part);
	}
}
