package com.fenlalin.easiersbs.service_matching;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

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
    "operation"
})
public class ResultType
    extends AbstractJaxbModelObject
{

    // Because rate is a primitive, a document without a Rate element leaves it at 0.0, which
    // cannot be told apart from an explicit zero. Rate is also always written when marshalling.
    @XmlElement(name = "Rate")
    protected double rate;
    // The setter does not check the required partner name. A null one is dropped from marshalled
    // output even though the schema marks it required.
    @XmlElement(name = "PartnerName", required = true)
    protected String partnerName;
    // The operations of the matching profile, each with its service and endpoint.
    @XmlElement(name = "Operation", required = true)
    protected List<OperationType> operation;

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
     * Gets the value of the operation property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object.
     *
     */
    public List<OperationType> getOperation() {
        if (operation == null) {
            operation = new ArrayList<OperationType>();
        }
        return this.operation;
    }

}
