package com.fenlalin.easiersbs.service_matching;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchFilterType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchFilterType", propOrder = {
    "partnerName"
})
public class SearchFilterType
    extends AbstractJaxbModelObject
{

    // This element is optional. A filter with no PartnerName marshals as an empty Filter element,
    // and isSetPartnerName returns false.
    @XmlElement(name = "PartnerName")
    protected String partnerName;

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
        // An empty string still counts as set; only null clears the partner name.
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

}
