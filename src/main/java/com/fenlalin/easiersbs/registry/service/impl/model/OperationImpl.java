/*
 * Value type pairing an operation QName with the QName of the service that offers it, used as the
 * key under which profiles are registered.
 */
package com.fenlalin.easiersbs.registry.service.impl.model;

import com.fenlalin.easiersbs.registry.service.api.model.Operation;

import java.util.Objects;

import javax.xml.namespace.QName;

/**
 * An operation of one technical service. Equal to any Operation with the same operation and
 * service QNames.
 */
public class OperationImpl implements Operation {

	private final QName operationQName;

	private final QName serviceQName;

	public OperationImpl(QName operationQName, QName serviceQName) {
		this.operationQName = operationQName;
		this.serviceQName = serviceQName;
	}

	@Override
	public QName getOperationQName() {
		return operationQName;
	}

	@Override
	public QName getServiceQName() {
		return serviceQName;
	}

	@Override
	public boolean equals(Object o) {
		// Compares through the Operation getters, so it also matches other Operation
		// implementations; a null QName equals only a null QName.
		return o instanceof Operation && Objects.equals(operationQName, ((Operation) o).getOperationQName())
				&& Objects.equals(serviceQName, ((Operation) o).getServiceQName());
	}

	@Override
	public int hashCode() {
		// Hashes the same two QNames that equals compares, so equal operations find the same map
		// entry.
		return Objects.hash(operationQName, serviceQName);
	}

	@Override
	public String toString() {
		return serviceQName + "/" + operationQName;
	}
}
