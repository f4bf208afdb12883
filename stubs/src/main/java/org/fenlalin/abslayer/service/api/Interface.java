// Stand-in for the service description abstraction layer, which no registry serves: a WSDL 1.1 port type.
package org.fenlalin.abslayer.service.api;

import com.ebmwebsourcing.easywsdl11.api.element.PortType;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * An interface and its operations.
 */
public class Interface extends AbstractWrapper<PortType> {

	public Interface(Description description, PortType model) {
		super(description, model);
	}

	public QName getQName() {
		return description.qualify(model.getName());
	}

	public Operation[] getOperations() {
		List<com.ebmwebsourcing.easywsdl11.api.element.Operation> operations = model.getOperations();
		Operation[] res = new Operation[operations.size()];
		for (int i = 0; i < res.length; i++) {
			res[i] = new Operation(this, operations.get(i));
		}
		return res;
	}

	/**
	 * @return the operation named {@code qname}, or null.
	 */
	public Operation getOperation(QName qname) {
		for (Operation operation : getOperations()) {
			if (operation.inferQName().equals(qname)) {
				return operation;
			}
		}
		return null;
	}
}
