// Stand-in for the SA-BPMN model library, which no registry serves: a task's sabpmn:semanticDetails read from the DOM.
package com.ebmwebsourcing.easybpmn.sabpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.impl.AbstractXmlObjectImpl;
import com.ebmwebsourcing.easybpmn.sabpmn20.api.SabpmnHelper;

import java.util.List;

/**
 * The semantic description of a task.
 */
public class SemanticDetails extends AbstractXmlObjectImpl {

	public SemanticDetails(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	/**
	 * @return the sabpmn:functionalDescription, or null.
	 */
	public FunctionalDescription getFunctionalDescription() {
		List<FunctionalDescription> descriptions = getChildren(SabpmnHelper.SABPMN_NS, "functionalDescription",
				FunctionalDescription::new);
		return descriptions.isEmpty() ? null : descriptions.get(0);
	}
}
