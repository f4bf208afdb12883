// Stand-in for the BPMN 2.0 model library, which no registry serves: a bpmn:dataInputAssociation read from the DOM or created.
package com.ebmwebsourcing.easybpmn.bpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.impl.XmlModel;
import com.ebmwebsourcing.easybpmn.bpmn20.api.with.ItemAwareElement;
import com.ebmwebsourcing.easybpmn.bpmn20.impl.AbstractBpmnObjectImpl;

import java.util.List;

import org.w3c.dom.Element;

/**
 * Fills a data input from data items through assignments.
 */
@XmlModel(namespace = AbstractBpmnObjectImpl.BPMN, name = "dataInputAssociation")
public class DataInputAssociation extends BaseElement {

	public DataInputAssociation(XmlContext context, Element domElement) {
		super(context, domElement);
	}

	/**
	 * Adds a sourceRef naming the item by its id (empty when it has none).
	 */
	public void addSourceRef(ItemAwareElement source) {
		appendReference("sourceRef", source);
	}

	/**
	 * Sets the targetRef, naming the item by its id (empty when it has none).
	 */
	public void setTargetRef(ItemAwareElement target) {
		for (Element old : getChildElements(BPMN, "targetRef")) {
			getDomElement().removeChild(old);
		}
		appendReference("targetRef", target);
	}

	public void addAssignment(Assignment assignment) {
		appendChild(assignment);
	}

	public Assignment[] getAssignment() {
		List<Assignment> assignments = getChildren(Assignment.class);
		return assignments.toArray(new Assignment[assignments.size()]);
	}

	private void appendReference(String name, ItemAwareElement item) {
		Element reference = getDomElement().getOwnerDocument().createElementNS(BPMN, name);
		reference.setTextContent(item.getId() == null ? "" : item.getId());
		getDomElement().appendChild(reference);
	}
}
