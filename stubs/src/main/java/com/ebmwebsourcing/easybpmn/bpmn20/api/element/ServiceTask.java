// Stand-in for the BPMN 2.0 model library, which no registry serves: a bpmn:serviceTask read from the DOM.
package com.ebmwebsourcing.easybpmn.bpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;

/**
 * A task carried out by a service.
 */
public class ServiceTask extends Task {

	public ServiceTask(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}
}
