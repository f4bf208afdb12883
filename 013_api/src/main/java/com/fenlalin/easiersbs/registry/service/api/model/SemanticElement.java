package com.fenlalin.easiersbs.registry.service.api.model;

import com.ebmwebsourcing.easyschema10.api.element.Element;

/**
 * An annotated input or output element of an operation, linked to its schema element and marked as
 * required or optional.
 */
public interface SemanticElement extends SemanticPart
{
    /**
     * @return true is the semantic element is a required element; false otherwise.
     */
    boolean isRequired();
    
    /**
     * @param required
     * true if the semantic element is a required element; false otherwise.
     */
    void setRequired(boolean required);
    
    /**
     * @return the Element
     */
    Element getElement();
    
    /**
     * @param element
     * the new Element.
     */
    void setElement(Element element);
}
