// Stand-in for the WSDL 1.1 model library, which no registry serves: a port type's wsdl:operation read from the DOM.
package com.ebmwebsourcing.easywsdl11.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easywsdl11.impl.AbstractWsdlObjectImpl;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * An abstract operation, naming the messages of its input and output.
 */
public class Operation extends AbstractWsdlObjectImpl {

	public Operation(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	/**
	 * @return the message of the wsdl:input, or null when there is no input.
	 */
	public QName getInputMessage() {
		return getMessage("input");
	}

	/**
	 * @return the message of the wsdl:output, or null when there is no output.
	 */
	public QName getOutputMessage() {
		return getMessage("output");
	}

	private QName getMessage(String direction) {
		List<Message.Reference> references = getChildren(WSDL, direction, Message.Reference::new);
		return references.isEmpty() ? null : references.get(0).getMessage();
	}
}
