package com.fenlalin.easiersbs.registry.service.api.model.generic;

import com.fenlalin.easiersbs.registry.service.api.model.Operation;
import com.fenlalin.easiersbs.registry.service.api.model.Partner;

import java.util.Set;

/**
 * Semantic description of an operation offered by one or more technical services: the parts of the
 * interface and the operation, and one element tree for the input and one for the output.
 * 
 * @param <P>
 * the type of the interface and operation parts.
 * @param <E>
 * the type of the input and output elements.
 */
public interface GenericProfile<P extends GenericPart, E extends GenericElement<E>>
{
    /**
     * @return the partner, or null.
     */
    Partner getPartner();

    /**
     * @return true if the profile has a partner.
     */
    boolean hasPartner();

    /**
     * @param partner
     * the partner.
     */
    void setPartner(Partner partner);

    /**
     * @return the operations described, one for each technical service that offers it.
     */
    Set<Operation> getOperations();

    /**
     * @param operation
     * the operation to add.
     */
    void addOperation(Operation operation);

    /**
     * @param operation
     * the operation to remove.
     */
    void removeOperation(Operation operation);

    /**
     * @return the interface part.
     */
    P getSemanticInterface();

    /**
     * @param semanticInterface
     * the interface part.
     */
    void setSemanticInterface(P semanticInterface);

    /**
     * @return the operation part.
     */
    P getSemanticOperation();

    /**
     * @param semanticOperation
     * the operation part.
     */
    void setSemanticOperation(P semanticOperation);

    /**
     * @return the root of the input element tree, or null.
     */
    E getInputSemanticElement();

    /**
     * @param inputSemanticElement
     * the root of the input element tree.
     */
    void setInputSemanticElement(E inputSemanticElement);

    /**
     * @return the root of the output element tree, or null.
     */
    E getOutputSemanticElement();

    /**
     * @param outputSemanticElement
     * the root of the output element tree.
     */
    void setOutputSemanticElement(E outputSemanticElement);
}
