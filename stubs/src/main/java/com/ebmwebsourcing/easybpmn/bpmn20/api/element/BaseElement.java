// Stand-in for the BPMN 2.0 model library, which no registry serves: a BPMN element with an id, read from the DOM.
package com.ebmwebsourcing.easybpmn.bpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybpmn.bpmn20.impl.AbstractBpmnObjectImpl;

/**
 * The base of the BPMN elements.
 */
public abstract class BaseElement extends AbstractBpmnObjectImpl {

	protected BaseElement(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	/**
	 * @return the id attribute, or null.
	 */
	public String getId() {
		return getAttribute("id");
	}
}
