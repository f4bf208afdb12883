// Stand-in for the BPMN 2.0 model library, which no registry serves: a bpmn:sendTask read from the DOM.
package com.ebmwebsourcing.easybpmn.bpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;

/**
 * A task that sends a message.
 */
public class SendTask extends Task {

	public SendTask(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}
}
