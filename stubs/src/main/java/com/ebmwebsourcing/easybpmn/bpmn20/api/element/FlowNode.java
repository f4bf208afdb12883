// Stand-in for the BPMN 2.0 model library, which no registry serves: a flow node (activity, event or gateway) read from the DOM.
package com.ebmwebsourcing.easybpmn.bpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybpmn.bpmn20.api.DefinitionsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A node that sequence flows link.
 */
public class FlowNode extends BaseElement {

	public FlowNode(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	public String getName() {
		return getAttribute("name");
	}

	/**
	 * @return the sources of the sequence flows that end at this node, in document order.
	 */
	public List<FlowNode> getIncomingFlowNodes() {
		List<FlowNode> res = new ArrayList<FlowNode>();
		for (SequenceFlow flow : getSequenceFlows()) {
			if (flow.getTargetRef() == this) {
				res.add(flow.getSourceRef());
			}
		}
		return res;
	}

	/**
	 * @return the targets of the sequence flows that start at this node, in document order.
	 */
	public List<FlowNode> getOutgoingFlowNodes() {
		List<FlowNode> res = new ArrayList<FlowNode>();
		for (SequenceFlow flow : getSequenceFlows()) {
			if (flow.getSourceRef() == this) {
				res.add(flow.getTargetRef());
			}
		}
		return res;
	}

	private List<SequenceFlow> getSequenceFlows() {
		return DefinitionsHelper.getParentContainer(this).getFlowElementsByClass(SequenceFlow.class);
	}
}
