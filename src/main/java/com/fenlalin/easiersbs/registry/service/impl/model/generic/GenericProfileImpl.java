/*
 * Holds a profile's partner, the operations it describes and its four semantic parts as plain
 * fields, whose setters store exactly what they are given. The operations set is handed out live:
 * the registry removes operations from it directly, and anyone holding the set sees those
 * removals. Nothing requires a part or element to be set before it is read, so getters return null
 * until then.
 */
package com.fenlalin.easiersbs.registry.service.impl.model.generic;

import com.fenlalin.easiersbs.registry.service.api.model.Operation;
import com.fenlalin.easiersbs.registry.service.api.model.Partner;
import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericElement;
import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericPart;
import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericProfile;

import java.util.HashSet;
import java.util.Set;

/**
 * A profile's fields, for the registry's and the matcher's profiles. A new profile has no partner,
 * no operation and no part.
 */
public abstract class GenericProfileImpl<P extends GenericPart, E extends GenericElement<E>> implements
		GenericProfile<P, E> {

	protected Partner partner;

	/**
	 * A HashSet, so adding an operation equal to one already held keeps a single entry, with
	 * equality decided by the operation's own equals.
	 */
	protected Set<Operation> operations = new HashSet<Operation>();

	protected P semanticInterface;

	protected P semanticOperation;

	protected E semanticInput;

	protected E semanticOutput;

	@Override
	public Partner getPartner() {
		return partner;
	}

	@Override
	public boolean hasPartner() {
		// A partner whose name is null still counts as present.
		return partner != null;
	}

	@Override
	public void setPartner(Partner partner) {
		this.partner = partner;
	}

	@Override
	public Set<Operation> getOperations() {
		return operations;
	}

	@Override
	public void addOperation(Operation operation) {
		operations.add(operation);
	}

	@Override
	public void removeOperation(Operation operation) {
		operations.remove(operation);
	}

	@Override
	public P getSemanticInterface() {
		return semanticInterface;
	}

	@Override
	public void setSemanticInterface(P semanticInterface) {
		this.semanticInterface = semanticInterface;
	}

	@Override
	public P getSemanticOperation() {
		return semanticOperation;
	}

	@Override
	public void setSemanticOperation(P semanticOperation) {
		this.semanticOperation = semanticOperation;
	}

	@Override
	public E getInputSemanticElement() {
		return semanticInput;
	}

	@Override
	public void setInputSemanticElement(E inputSemanticElement) {
		this.semanticInput = inputSemanticElement;
	}

	@Override
	public E getOutputSemanticElement() {
		return semanticOutput;
	}

	@Override
	public void setOutputSemanticElement(E outputSemanticElement) {
		this.semanticOutput = outputSemanticElement;
	}

	@Override
	public String toString() {
		// With GenericElementImpl elements, input and output print only their own fields and their
		// children's names, so this string stays finite even for cyclic trees.
		return "[partner=" + partner + ", operations=" + operations + ", interface=" + semanticInterface
				+ ", operation=" + semanticOperation + ", input=" + semanticInput + ", output=" + semanticOutput + "]";
	}
}
