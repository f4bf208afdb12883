// Stand-in for the BPMN 2.0 model library, which no registry serves: a bpmn:sequenceFlow read from the DOM.
package com.ebmwebsourcing.easybpmn.bpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybpmn.bpmn20.api.DefinitionsHelper;

/**
 * A sequence flow between two flow nodes of the same container.
 */
public class SequenceFlow extends BaseElement {

	public SequenceFlow(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	/**
	 * @return the node named by the sourceRef attribute, or null.
	 */
	public FlowNode getSourceRef() {
		return findFlowNode(getAttribute("sourceRef"));
	}

	/**
	 * @return the node named by the targetRef attribute, or null.
	 */
	public FlowNode getTargetRef() {
		return findFlowNode(getAttribute("targetRef"));
	}

	private FlowNode findFlowNode(String id) {
		for (FlowNode node : DefinitionsHelper.getParentContainer(this).getFlowElementsByClass(FlowNode.class)) {
			if (node.getId().equals(id)) {
				return node;
			}
		}
		return null;
	}
}
