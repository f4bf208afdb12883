package com.fenlalin.easiersbs.matching.process.api.model;

import com.ebmwebsourcing.geasywsdl.domain.api.IOperation;

import java.io.Serializable;
import java.util.List;

/**
 * Instance of this interface contain rated operations.
 */
public interface RatedOperation extends Serializable{
	
	/**
	 * Gets the rate.
	 *
	 * @return the rate
	 */
	public double getRate();
	
	/**
	 * Sets the rate.
	 *
	 * @param rate the new rate
	 */
	public void setRate(double rate); 
	
	/**
	 * Gets the indivitual operations.
	 *
	 * @return the indivitual operations
	 */
	public List<IOperation> getIndivitualOperations();
	
	/**
	 * Sets the indivitual operations.
	 *
	 * @param indivitualOperations the new indivitual operations
	 */
	public void setIndivitualOperations(List<IOperation> indivitualOperations);
	
	/**
	 * Gets the service localName.
	 *
	 * @return the service localName
	 */
	public String getServiceLocalName();
	
	/**
	 * Sets the service localName.
	 *
	 * @param serviceLocalName the new serviceLocalName 
	 */
	public void setServiceLocalName(String serviceLocalName);
	
	/**
	 * Gets the service namespace.
	 *
	 * @return the service namespace
	 */
	public String getServiceNamespace();
	
	/**
	 * Sets the service namespace.
	 *
	 * @param serviceNamespace the new serviceNamespace 
	 */
	public void setServiceNamespace(String serviceNamespace);
	
}
