package com.fenlalin.easiersbs.registry.service.api.model.generic;

import java.util.Set;

import javax.xml.namespace.QName;

/**
 * An input or output element of an operation, marked as required or optional, named by the QName of
 * its schema element, with its child elements. A child may be met again lower in its own subtree
 * when the schema is recursive, so a tree may hold cycles.
 * 
 * @param <E>
 * the type of the elements of the tree.
 */
public interface GenericElement<E extends GenericElement<E>> extends GenericPart
{
    /**
     * @return true if the element is required; false otherwise.
     */
    boolean isRequired();

    /**
     * @param required
     * true if the element is required; false otherwise.
     */
    void setRequired(boolean required);

    /**
     * @return the QName of the schema element, or null.
     */
    QName getElementQName();

    /**
     * @param elementQName
     * the QName of the schema element.
     */
    void setElementQName(QName elementQName);

    /**
     * @return the child elements.
     */
    Set<E> getChildElements();

    /**
     * @return true if the element has at least one child element.
     */
    boolean hasChildElement();

    /**
     * @param childElement
     * the child element to add.
     */
    void addChildElement(E childElement);

    /**
     * @param childElement
     * the child element to remove.
     */
    void removeChildElement(E childElement);
}
