// Stand-in for the SA-BPMN model library, which no registry serves: a sabpmn:semanticElement read from the DOM.
package com.ebmwebsourcing.easybpmn.sabpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.impl.AbstractXmlObjectImpl;
import com.ebmwebsourcing.easybpmn.sabpmn20.api.SabpmnHelper;

import java.net.URI;

/**
 * A named data element and its concepts.
 */
public class SemanticElement extends AbstractXmlObjectImpl {

	public SemanticElement(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	public String getName() {
		return getAttribute("name");
	}

	public URI[] getModelReference() {
		return SabpmnHelper.getModelReference(this);
	}
}
