package com.fenlalin.easiersbs.service_matching;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResultListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResultListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Result" type="{http://www.fenlalin.com/easiersbs/service-matching}ResultType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultListType", propOrder = {
    "result"
})
public class ResultListType
    extends AbstractJaxbModelObject
{

    // Null until getResult is first called or the list is filled on unmarshalling; unsetResult
    // makes it null again.
    @XmlElement(name = "Result")
    protected List<ResultType> result;

    /**
     * Gets the value of the result property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the result property.
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ResultType }
     * 
     * 
     */
    public List<ResultType> getResult() {
        if (result == null) {
            // Created on first use, so getResult never returns null and callers can add to it
            // directly.
            result = new ArrayList<ResultType>();
        }
        return this.result;
    }

    /**
     * Returns true if result is set.
     */
    public boolean isSetResult() {
        // An empty list counts as unset, like null, for example after getResult with nothing
        // added.
        return ((this.result!= null)&&(!this.result.isEmpty()));
    }

    /**
     * Unsets the result value.
     */
    public void unsetResult() {
        // After this, getResult creates a new empty list, and a list obtained earlier is no longer
        // attached.
        this.result = null;
    }

}
