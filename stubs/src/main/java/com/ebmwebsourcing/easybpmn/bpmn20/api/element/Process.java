// Stand-in for the BPMN 2.0 model library, which no registry serves: a bpmn:process read from the DOM.
package com.ebmwebsourcing.easybpmn.bpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybpmn.bpmn20.api.with.WithFlowElements;

import java.util.List;

/**
 * A process and its flow elements.
 */
public class Process extends BaseElement implements WithFlowElements {

	public Process(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	@Override
	public <T extends BaseElement> List<T> getFlowElementsByClass(Class<T> type) {
		return getChildren(type);
	}
}
