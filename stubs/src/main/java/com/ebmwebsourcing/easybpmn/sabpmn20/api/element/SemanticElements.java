// Stand-in for the SA-BPMN model library, which no registry serves: a sequence flow's sabpmn:semanticElements read from the DOM.
package com.ebmwebsourcing.easybpmn.sabpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.impl.AbstractXmlObjectImpl;
import com.ebmwebsourcing.easybpmn.sabpmn20.api.SabpmnHelper;

import java.util.List;

/**
 * The data elements a sequence flow carries.
 */
public class SemanticElements extends AbstractXmlObjectImpl {

	public SemanticElements(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	public List<SemanticElement> getSemanticElements() {
		return getChildren(SabpmnHelper.SABPMN_NS, "semanticElement", SemanticElement::new);
	}
}
