// Stand-in for the BPMN 2.0 model library, which no registry serves: a container of flow elements.
package com.ebmwebsourcing.easybpmn.bpmn20.api.with;

import com.ebmwebsourcing.easybpmn.bpmn20.api.element.BaseElement;

import java.util.List;

/**
 * A process or another container of flow nodes and sequence flows.
 */
public interface WithFlowElements {

	/**
	 * @return the flow elements directly in this container that are of that type (subtypes
	 *         included), in document order.
	 */
	<T extends BaseElement> List<T> getFlowElementsByClass(Class<T> type);
}
