// Stand-in for the BPMN 2.0 model library, which no registry serves: a bpmn:startEvent read from the DOM.
package com.ebmwebsourcing.easybpmn.bpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;

import java.util.List;

/**
 * The start of a process; a message start event declares the data it brings in.
 */
public class StartEvent extends FlowNode {

	public StartEvent(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	public List<DataOutput> getDataOutputs() {
		return getChildren(DataOutput.class);
	}
}
