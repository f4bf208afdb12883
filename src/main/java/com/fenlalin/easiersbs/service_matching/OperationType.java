package com.fenlalin.easiersbs.service_matching;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OperationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OperationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ServiceQName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="OperationQName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Endpoint" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationType", propOrder = {
    "serviceQName",
    "operationQName",
    "endpoint"
})
public class OperationType extends AbstractJaxbModelObject{

    // All three fields are required by the schema, yet they start null. The isSet methods tell
    // whether a value has been given.
    @XmlElement(name = "ServiceQName", required = true)
    protected String serviceQName;
    // Held as a plain string. This class does no QName parsing or prefix check.
    @XmlElement(name = "OperationQName", required = true)
    protected String operationQName;
    // Stored as given, with no format check on the endpoint.
    @XmlElement(name = "Endpoint", required = true)
    protected String endpoint;

    /**
     * Gets the value of the serviceQName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceQName() {
        return serviceQName;
    }

    /**
     * Sets the value of the serviceQName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceQName(String value) {
        // Any string, including null, is accepted. Null makes isSetServiceQName false.
        this.serviceQName = value;
    }

    /**
     * Returns true if ServiceQName is set.
     */
    public boolean isSetServiceQName() {
        // Only null counts as unset; an empty string is reported as set.
        return (this.serviceQName!= null);
    }

    /**
     * Gets the value of the operationQName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationQName() {
        return operationQName;
    }

    /**
     * Sets the value of the operationQName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationQName(String value) {
        this.operationQName = value;
    }

    /**
     * Returns true if OperationQName is set.
     */
    public boolean isSetOperationQName() {
        return (this.operationQName!= null);
    }

    /**
     * Gets the value of the endpoint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndpoint() {
        return endpoint;
    }

    /**
     * Sets the value of the endpoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndpoint(String value) {
        // Passing null leaves Endpoint out when the object is written.
        this.endpoint = value;
    }

    /**
     * Returns true if Endpoint is set.
     */
    public boolean isSetEndpoint() {
        return (this.endpoint!= null);
    }

}
