// Stand-in for the BPMN 2.0 model library, which no registry serves: a bpmn:ioSpecification read from the DOM.
package com.ebmwebsourcing.easybpmn.bpmn20.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;

import java.util.List;

/**
 * The data inputs and outputs of an activity.
 */
public class InputOutputSpecification extends BaseElement {

	public InputOutputSpecification(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	public DataInput[] getDataInput() {
		List<DataInput> inputs = getChildren(DataInput.class);
		return inputs.toArray(new DataInput[inputs.size()]);
	}

	public DataOutput[] getDataOutput() {
		List<DataOutput> outputs = getChildren(DataOutput.class);
		return outputs.toArray(new DataOutput[outputs.size()]);
	}
}
