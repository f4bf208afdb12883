package com.fenlalin.easiersbs.registry.service.api.model;

import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericElement;

/**
 * An annotated input or output element of an operation, named by its schema element and marked as
 * required or optional.
 */
public interface SemanticElement extends GenericElement<SemanticElement>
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
}
