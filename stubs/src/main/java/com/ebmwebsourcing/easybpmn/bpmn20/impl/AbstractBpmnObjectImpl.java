// Stand-in for the BPMN 2.0 model library, which no registry serves: the base of the BPMN elements, over the DOM.
package com.ebmwebsourcing.easybpmn.bpmn20.impl;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.api.XmlObject;
import com.ebmwebsourcing.easybox.impl.AbstractXmlObjectImpl;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Assignment;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.DataInput;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.DataInputAssociation;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.DataOutput;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Definitions;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.FlowNode;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Import;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.InputOutputSpecification;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.ItemDefinition;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Process;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.SendTask;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.SequenceFlow;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.ServiceTask;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.StartEvent;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An element of a BPMN 2.0 document.
 */
public abstract class AbstractBpmnObjectImpl extends AbstractXmlObjectImpl {

	public static final String BPMN = "http://www.omg.org/spec/BPMN/20100524/MODEL";

	protected AbstractBpmnObjectImpl(XmlContext context, Element domElement) {
		super(context, domElement);
	}

	/**
	 * @return the model object of a BPMN element, or null for an element this model does not
	 *         read. Tasks, events and gateways without a model of their own are read as tasks
	 *         and as plain flow nodes.
	 */
	public static XmlObject model(XmlContext context, Element element) {
		if (!BPMN.equals(element.getNamespaceURI())) {
			return null;
		}
		String name = element.getLocalName();
		switch (name) {
		case "definitions":
			return wrap(context, element, Definitions::new);
		case "import":
			return wrap(context, element, Import::new);
		case "itemDefinition":
			return wrap(context, element, ItemDefinition::new);
		case "process":
			return wrap(context, element, Process::new);
		case "task":
			return wrap(context, element, Task::new);
		case "serviceTask":
			return wrap(context, element, ServiceTask::new);
		case "sendTask":
			return wrap(context, element, SendTask::new);
		case "startEvent":
			return wrap(context, element, StartEvent::new);
		case "sequenceFlow":
			return wrap(context, element, SequenceFlow::new);
		case "ioSpecification":
			return wrap(context, element, InputOutputSpecification::new);
		case "dataInput":
			return wrap(context, element, DataInput::new);
		case "dataOutput":
			return wrap(context, element, DataOutput::new);
		case "dataInputAssociation":
			return wrap(context, element, DataInputAssociation::new);
		case "assignment":
			return wrap(context, element, Assignment::new);
		default:
			if (name.endsWith("Task")) {
				return wrap(context, element, Task::new);
			}
			if (name.endsWith("Event") || name.endsWith("Gateway")) {
				return wrap(context, element, FlowNode::new);
			}
			return null;
		}
	}

	@Override
	protected XmlObject wrapChild(Element child) {
		XmlObject object = model(getXmlContext(), child);
		return object != null ? object : super.wrapChild(child);
	}

	/**
	 * @return the model object of the first element with that namespace and local name in this
	 *         element's bpmn:extensionElements, or null when there is none.
	 */
	public <T extends XmlObject> T getExtension(String namespace, String localName,
			BiFunction<XmlContext, Element, T> constructor) {
		for (Element extensions : getChildElements(BPMN, "extensionElements")) {
			for (Node child = extensions.getFirstChild(); child != null; child = child.getNextSibling()) {
				if (namespace.equals(child.getNamespaceURI()) && localName.equals(child.getLocalName())) {
					return wrap((Element) child, constructor);
				}
			}
		}
		return null;
	}

	/**
	 * @return the model objects of the child elements that are of that type, in document order.
	 */
	protected <T> List<T> getChildren(Class<T> type) {
		List<T> res = new ArrayList<T>();
		for (Element child : getChildElements(BPMN, null)) {
			XmlObject object = model(getXmlContext(), child);
			if (type.isInstance(object)) {
				res.add(type.cast(object));
			}
		}
		return res;
	}
}
