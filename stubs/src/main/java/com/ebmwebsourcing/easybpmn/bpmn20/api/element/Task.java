// Stand-in for the BPMN 2.0 model library, which no registry serves: a task read from the DOM.
package com.ebmwebsourcing.easybpmn.bpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;

import java.util.List;

/**
 * A task; its data inputs and outputs are declared in its ioSpecification.
 */
public class Task extends FlowNode {

	public Task(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	/**
	 * @return the ioSpecification, or null.
	 */
	public InputOutputSpecification getIoSpecification() {
		List<InputOutputSpecification> specifications = getChildren(InputOutputSpecification.class);
		return specifications.isEmpty() ? null : specifications.get(0);
	}
}
