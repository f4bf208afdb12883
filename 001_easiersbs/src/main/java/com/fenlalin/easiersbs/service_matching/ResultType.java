package com.fenlalin.easiersbs.service_matching;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResultType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultType", propOrder = {
    "rate",
    "partnerName",
    "serviceQName",
    "operationQName",
    "endpoint"
})
public class ResultType
    extends AbstractJaxbModelObject
{

    // Because rate is a primitive, a document without a Rate element leaves it at 0.0, which
    // cannot be told apart from an explicit zero. Rate is also always written when marshalling.
    @XmlElement(name = "Rate")
    protected double rate;
    // The setters do not check the four required strings. A null one is dropped from marshalled
    // output even though the schema marks it required.
    @XmlElement(name = "PartnerName", required = true)
    protected String partnerName;
    // Service and operation names are plain Strings, so any text is stored without QName parsing.
    @XmlElement(name = "ServiceQName", required = true)
    protected String serviceQName;
    @XmlElement(name = "OperationQName", required = true)
    protected String operationQName;
    @XmlElement(name = "Endpoint", required = true)
    protected String endpoint;

    /**
     * Gets the value of the rate property.
     *
     */
    public double getRate() {
        return rate;
    }

    /**
     * Sets the value of the rate property.
     *
     */
    public void setRate(double value) {
        // Any double is accepted here, including negatives and NaN; no bound is applied.
        this.rate = value;
    }

    /**
     * Check if rate is set.
     *
     * @return
     *     always true, since rate is a primitive value
     */
    public boolean isSetRate() {
        // This always returns true, so it gives no signal that Rate was present in the input.
        return true;
    }

    /**
     * Gets the value of the partnerName property.
     *
     */
    public String getPartnerName() {
        return partnerName;
    }

    /**
     * Sets the value of the partnerName property.
     *
     */
    public void setPartnerName(String value) {
        this.partnerName = value;
    }

    /**
     * Check if partnerName is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if partnerName is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetPartnerName() {
        return (this.partnerName!= null);
    }

    /**
     * Gets the value of the serviceQName property.
     *
     */
    public String getServiceQName() {
        return serviceQName;
    }

    /**
     * Sets the value of the serviceQName property.
     *
     */
    public void setServiceQName(String value) {
        this.serviceQName = value;
    }

    /**
     * Check if serviceQName is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if serviceQName is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetServiceQName() {
        return (this.serviceQName!= null);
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

    /**
     * Gets the value of the endpoint property.
     *
     */
    public String getEndpoint() {
        return endpoint;
    }

    /**
     * Sets the value of the endpoint property.
     *
     */
    public void setEndpoint(String value) {
        this.endpoint = value;
    }

    /**
     * Check if endpoint is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if endpoint is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetEndpoint() {
        return (this.endpoint!= null);
    }

}
