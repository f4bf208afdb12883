// Stand-in for the BPMN 2.0 model library, which no registry serves: a bpmn:dataInput read from the DOM or created.
package com.ebmwebsourcing.easybpmn.bpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.impl.XmlModel;
import com.ebmwebsourcing.easybpmn.bpmn20.api.with.ItemAwareElement;
import com.ebmwebsourcing.easybpmn.bpmn20.impl.AbstractBpmnObjectImpl;

import javax.xml.namespace.QName;

/**
 * A data input of an activity or event.
 */
@XmlModel(namespace = AbstractBpmnObjectImpl.BPMN, name = "dataInput")
public class DataInput extends BaseElement implements ItemAwareElement {

	public DataInput(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	@Override
	public QName getItemSubjectRef() {
		return getQNameAttribute("itemSubjectRef");
	}

	@Override
	public void setItemSubjectRef(QName itemSubjectRef) {
		setQNameAttribute("itemSubjectRef", itemSubjectRef);
	}
}
