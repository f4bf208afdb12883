// Stand-in for the BPMN 2.0 model library, which no registry serves: a BPMN expression read from the DOM or created.
package com.ebmwebsourcing.easybpmn.bpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.impl.XmlModel;
import com.ebmwebsourcing.easybpmn.bpmn20.impl.AbstractBpmnObjectImpl;

/**
 * An expression in a language; its text is the expression's body.
 */
@XmlModel(namespace = AbstractBpmnObjectImpl.BPMN, name = "formalExpression")
public class Expression extends BaseElement {

	public Expression(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	public void setLanguage(String language) {
		getDomElement().setAttribute("language", language);
	}

	public String getTextContent() {
		return getDomElement().getTextContent();
	}

	public void setTextContent(String text) {
		getDomElement().setTextContent(text);
	}
}
