// Stand-in for the service description abstraction layer, which no registry serves: an operation's input or output message.
package org.fenlalin.abslayer.service.api;

import com.ebmwebsourcing.easywsdl11.api.element.Message;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * The input or output of an operation: a message and its parts.
 */
public class Param extends AbstractWrapper<Message> {

	public Param(Description description, Message model) {
		super(description, model);
	}

	/**
	 * @return the message's name.
	 */
	public QName getQName() {
		return description.qualify(model.getName());
	}

	public Part[] getParts() {
		List<com.ebmwebsourcing.easywsdl11.api.element.Part> parts = model.getParts();
		Part[] res = new Part[parts.size()];
		for (int i = 0; i < res.length; i++) {
			res[i] = new Part(description, parts.get(i));
		}
		return res;
	}
}
