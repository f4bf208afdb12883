package com.fenlalin.easiersbs.matching.process.api.model;

import java.io.Serializable;

/**
 * Instance of this interface are a relation between two elements, 
 * one is always an ontology concept and the other an WSDL
 * element.
 */
public interface SyntacticRelation extends Serializable{
	
	/**
	 * Gets the concept (the concept is a pointer to an
	 * ontology concept).
	 *
	 * @return the concept
	 */
	public String getConcept();
	
	/**
	 * Sets the concept.
	 *
	 * @param concept the concept to set
	 */
	public void setConcept(String concept);
	
	/**
	 * Gets as relation value (the value of the relations is a
	 * relation to a WSDL).
	 *
	 * @return the relation value
	 */
	public String getValue();
	
	/**
	 * Sets the value.
	 *
	 * @param value the value to set
	 */
	public void setValue(String value);
	
	/**
	 * Gets the type.
	 *
	 * @return the type
	 */
	public SyntacticRelationType getType();
	
	/**
	 * Sets the type.
	 *
	 * @param type the type to set
	 */
	public void setType(SyntacticRelationType type);

}
