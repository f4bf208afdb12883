package com.fenlalin.easiersbs.registry.service.api.model;

import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericProfile;

import java.util.Set;

/**
 * Semantic description of one operation, naming the technical services that offer it. It holds the
 * concepts of the interface and the operation, plus the input and output element trees. The partner
 * is optional, so check hasPartner before relying on getPartner. A profile may list
 * several operations when the same operation is registered by more than one service. Removing
 * one operation leaves the profile and its other operations in place.
 */
public interface SemanticProfile extends GenericProfile<SemanticPart, SemanticElement>
{
    /**
     * @return the Partner object used to check if reasoning has a correct result.
     */
    Partner getPartner();
    
    /**
     * @return true if the profile has a partner object.
     */
    boolean hasPartner();
    
    /**
     * @param partner
     * Partner object used to check if reasoning has a correct result.
     */
    void setPartner(Partner partner);
    
    /**
     * @return the set of operations, each with the qualified name of a technical service that has been registered into the repository.
     */
    Set<Operation> getOperations();
    
    /**
     * Adds an operation to the set {@link #getOperations()}.
     * 
     * @param operation
     * the new operation.
     */
    void addOperation(Operation operation);
    
    /**
     * Removes an operation from the set {@link #getOperations()}.
     * 
     * @param operation
     * the operation to remove.
     */
    void removeOperation(Operation operation);
    
    /**
     * @return the semantic interface part.
     */
    SemanticPart getSemanticInterface();
    
    /**
     * @param semanticInterface
     * the semantic interface part.
     */
    void setSemanticInterface(SemanticPart semanticInterface);
    
    /**
     * @return the semantic operation part.
     */
    SemanticPart getSemanticOperation();
    
    /**
     * @param semanticOperation
     * the operation part.
     */
    void setSemanticOperation(SemanticPart semanticOperation);
    
    /**
     * @return the input semantic element, root of the input tree.
     */
    SemanticElement getInputSemanticElement();
    
    /**
     * @param semanticElement
     * the new semantic input element for the profile.
     */
    void setInputSemanticElement(SemanticElement semanticElement);
    
    /**
     * @return the output semantic element, root of the output tree.
     */
    SemanticElement getOutputSemanticElement();
    
    /**
     * @param semanticElement
     * the new semantic output element for the profile.
     */
    void setOutputSemanticElement(SemanticElement semanticElement);
}
