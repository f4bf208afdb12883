package com.fenlalin.easiersbs.registry.service.impl.model.generic;

import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericElement;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * An element of a profile tree. A new element is required, with no name, QName, concept or child.
 * Two elements of the same class are equal when their name, QName, concepts and required flag are;
 * children are left out, since trees may hold cycles. An element's hash follows its concepts, so
 * concepts should not change while the element sits in a set, such as its parent's children.
 */
public abstract class GenericElementImpl<E extends GenericElement<E>> extends GenericPartImpl implements GenericElement<E> {

	protected QName elementQName;

	/**
	 * Elements are required until set otherwise; extraction clears the flag only for minOccurs 0.
	 */
	protected boolean required = true;

	/**
	 * Kept in insertion order, so children come in the order of the schema.
	 */
	protected Set<E> childElements = new LinkedHashSet<E>();

	@Override
	public boolean isRequired() {
		return required;
	}

	@Override
	public void setRequired(boolean required) {
		this.required = required;
	}

	@Override
	public QName getElementQName() {
		return elementQName;
	}

	@Override
	public void setElementQName(QName elementQName) {
		this.elementQName = elementQName;
	}

	@Override
	public Set<E> getChildElements() {
		return childElements;
	}

	@Override
	public boolean hasChildElement() {
		return !childElements.isEmpty();
	}

	@Override
	public void addChildElement(E childElement) {
		// A child equal to one already held is not added, and equality ignores children, so two
		// distinct elements with the same name, QName, concepts and flag collapse into one child.
		childElements.add(childElement);
	}

	@Override
	public void removeChildElement(E childElement) {
		childElements.remove(childElement);
	}

	@Override
	public boolean equals(Object o) {
		// An exact class match keeps equals symmetric, so an element never equals one of another
		// subclass.
		if (o == null || o.getClass() != getClass()) {
			return false;
		}
		GenericElementImpl<?> other = (GenericElementImpl<?>) o;
		return Objects.equals(name, other.name) && Objects.equals(elementQName, other.elementQName)
				&& concepts.equals(other.concepts) && required == other.required;
	}

	@Override
	public int hashCode() {
		// Hashes every field equals compares, so changing the name, QName or required flag, not
		// only the concepts, strands an element inside a hash set.
		return Objects.hash(name, elementQName, concepts, required);
	}

	/**
	 * Children are named, not written out, so a cyclic tree prints.
	 */
	@Override
	public String toString() {
		// Example: name id, QName {ns}id and concept c print as id {ns}id [c], followed by
		// optional when not required and by <name> for each child.
		StringBuilder res = new StringBuilder(name + " " + elementQName + " " + concepts);
		if (!required) {
			res.append(" optional");
		}
		for (E child : childElements) {
			res.append(" <" + child.getName() + ">");
		}
		return res.toString();
	}
}
