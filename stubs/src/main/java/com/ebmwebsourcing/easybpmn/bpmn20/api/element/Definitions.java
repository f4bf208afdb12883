// Stand-in for the BPMN 2.0 model library, which no registry serves: a bpmn:definitions read from the DOM.
package com.ebmwebsourcing.easybpmn.bpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.impl.XmlModel;
import com.ebmwebsourcing.easybpmn.bpmn20.impl.AbstractBpmnObjectImpl;

import java.util.List;

/**
 * The root of a BPMN 2.0 document.
 */
@XmlModel(namespace = AbstractBpmnObjectImpl.BPMN, name = "definitions")
public class Definitions extends BaseElement {

	public Definitions(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	public List<Import> getImports() {
		return getChildren(Import.class);
	}

	public List<Process> getProcesses() {
		return getChildren(Process.class);
	}
}
