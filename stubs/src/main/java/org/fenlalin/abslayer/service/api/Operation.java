// Stand-in for the service description abstraction layer, which no registry serves: an operation of a WSDL 1.1 port type.
package org.fenlalin.abslayer.service.api;

import com.ebmwebsourcing.easywsdl11.api.element.Message;

import javax.xml.namespace.QName;

/**
 * An operation, with the messages of its input and output.
 */
public class Operation extends AbstractWrapper<com.ebmwebsourcing.easywsdl11.api.element.Operation> {

	private final Interface parent;

	public Operation(Interface parent, com.ebmwebsourcing.easywsdl11.api.element.Operation model) {
		super(parent.description, model);
		this.parent = parent;
	}

	/**
	 * @return the operation's name qualified by the document's target namespace.
	 */
	public QName inferQName() {
		return description.qualify(model.getName());
	}

	public Interface getParentInterface() {
		return parent;
	}

	/**
	 * @return the input, or null when the operation has none.
	 */
	public Param getInput() {
		return findParam(model.getInputMessage());
	}

	/**
	 * @return the output, or null when the operation has none.
	 */
	public Param getOutput() {
		return findParam(model.getOutputMessage());
	}

	private Param findParam(QName messageQName) {
		for (Message message : description.getModel().getMessages()) {
			if (description.qualify(message.getName()).equals(messageQName)) {
				return new Param(description, message);
			}
		}
		return null;
	}
}
