package com.fenlalin.easiersbs.registry.service.api.model;

import java.util.Set;

import javax.xml.namespace.QName;

/**
 * Semantic description of one operation, naming the technical services that offer it. It holds the
 * concepts of the interface and the operation, plus the input and output element sets. The partner
 * is optional, so check hasPartner before relying on getPartner. The set setters replace the whole
 * content, so they clear existing elements instead of merging with them. A profile may list
 * several service names when the same operation is registered by more than one service. Removing
 * one name leaves the profile and its other names in place.
 */
public interface SemanticProfile
{
    /**
     * @return the operation qualified name
     */
    QName getOperationQName();
    
    /**
     * @param operationQName
     * the new name.
     */
    void setOperationQName(QName operationQName);
    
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
     * @return the set of qualified technical service names that has been registered into the repository.
     */
    Set<QName> getServiceQNames();
    
    /**
     * Adds a technical service to the set of QualifiedNames {@link #getServiceQNames()} registry.
     * 
     * @param serviceQName
     * the new technical service QualifiedName.
     */
    void addServiceQName(QName serviceQName);
    
    /**
     * Removes a technical service from the set of QualifiedNames {@link #getServiceQNames()} registry.
     * 
     * @param serviceQName
     * the technical service QualifiedName to remove.
     */
    void removeServiceQName(QName serviceQName);
    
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
     * @return the input semantic elements set.
     */
    Set<SemanticElement> getInputSemanticElements();
    
    /**
     * Clears the current set of semantic element and adds all elements from {@code inputSemanticElements} to the semantic input set.
     */
    void setInputSemanticElements(Set<SemanticElement> inputSemanticElements);
    
    /**
     * Adds a new element to the semantic input set.
     * 
     * @param semanticElement
     * the new semantic input element for the profile.
     */
    void addInputSemanticElement(SemanticElement semanticElement);
    
    /**
     * Removes an element from the semantic input set.
     * 
     * @param semanticElement
     * the semantic element for the profile.
     */
    void removeInputSemanticElement(SemanticElement semanticElement);
    
    /**
     * @return the output semantic elements set.
     */
    Set<SemanticElement> getOutputSemanticElements();
    
    /**
     * Clears the current set of semantic element and adds all elements from {@code outputSemanticElements} to the semantic output set.
     */
    void setOutputSemanticElements(Set<SemanticElement> outputSemanticElements);
    
    /**
     * Adds a new element to the semantic output set.
     * 
     * @param semanticElement
     * the new semantic output element for the profile.
     */
    void addOutputSemanticElement(SemanticElement semanticElement);
    
    /**
     * Removes an element from the semantic output set.
     * 
     * @param semanticElement
     * the semantic element for the profile.
     */
    void removeOutputSemanticElement(SemanticElement semanticElement);
}
