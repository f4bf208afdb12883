package com.fenlalin.easiersbs.service_matching;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EquivalentWsdlInfoType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EquivalentWsdlInfoType", propOrder = {
    "wsdlUrl",
    "operationQName"
})
public class EquivalentWsdlInfoType
    extends AbstractJaxbModelObject
{

    // Field access means JAXB reads and writes these fields directly and bypasses the setters. The
    // required flag only marks the schema: the setter still accepts null, and a null field is left
    // out when marshalling.
    @XmlElement(name = "WsdlUrl", required = true)
    protected String wsdlUrl;
    // This is held as a plain String, so no QName syntax is checked here.
    @XmlElement(name = "OperationQName", required = true)
    protected String operationQName;

    /**
     * Gets the value of the wsdlUrl property.
     *
     */
    public String getWsdlUrl() {
        return wsdlUrl;
    }

    /**
     * Sets the value of the wsdlUrl property.
     *
     */
    public void setWsdlUrl(String value) {
        this.wsdlUrl = value;
    }

    /**
     * Check if wsdlUrl is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if wsdlUrl is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetWsdlUrl() {
        // The only way to unset the value is to pass null to the setter; this class has no
        // separate unset method.
        return (this.wsdlUrl!= null);
    }

    /**
     * Gets the value of the operationQName property.
     *
     */
    public String getOperationQName() {
        return operationQName;
    }

    /**
     * Sets the value of the operationQName property.
     *
     */
    public void setOperationQName(String value) {
        this.operationQName = value;
    }

    /**
     * Check if operationQName is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if operationQName is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetOperationQName() {
        return (this.operationQName!= null);
    }

}
