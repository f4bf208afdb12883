// Stand-in for the BPMN 2.0 model library, which no registry serves: a bpmn:assignment read from the DOM or created.
package com.ebmwebsourcing.easybpmn.bpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.impl.XmlModel;
import com.ebmwebsourcing.easybpmn.bpmn20.impl.AbstractBpmnObjectImpl;

import java.util.List;

import org.w3c.dom.Element;

/**
 * Copies the value of its from expression to the place its to expression names.
 */
@XmlModel(namespace = AbstractBpmnObjectImpl.BPMN, name = "assignment")
public class Assignment extends BaseElement {

	public Assignment(XmlContext context, Element domElement) {
		super(context, domElement);
	}

	public Expression getFrom() {
		return getExpression("from");
	}

	public void setFrom(Expression from) {
		setExpression("from", from);
	}

	public Expression getTo() {
		return getExpression("to");
	}

	public void setTo(Expression to) {
		setExpression("to", to);
	}

	private Expression getExpression(String name) {
		List<Expression> expressions = getChildren(BPMN, name, Expression::new);
		return expressions.isEmpty() ? null : expressions.get(0);
	}

	/**
	 * Puts the expression's element in place of the old one, renamed from or to.
	 */
	private void setExpression(String name, Expression expression) {
		for (Element old : getChildElements(BPMN, name)) {
			getDomElement().removeChild(old);
		}
		appendChild(expression);
		getDomElement().getOwnerDocument().renameNode(expression.getDomElement(), BPMN, name);
	}
}
