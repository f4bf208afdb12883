// Stand-in for the SA-BPMN model library, which no registry serves: a sabpmn:functionalDescription read from the DOM.
package com.ebmwebsourcing.easybpmn.sabpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.impl.AbstractXmlObjectImpl;
import com.ebmwebsourcing.easybpmn.sabpmn20.api.SabpmnHelper;

import java.net.URI;

/**
 * The concepts that describe what a task does.
 */
public class FunctionalDescription extends AbstractXmlObjectImpl {

	public FunctionalDescription(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	public URI[] getModelReference() {
		return SabpmnHelper.getModelReference(this);
	}
}
