package com.fenlalin.easiersbs.semantic_registry;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Filter entity
 *
 *         <p>Java class for FilterType complex type.
 * 
 *         <p>The following schema fragment specifies the expected content
 *         contained within this class.
 * 
 *         <pre>
 * &lt;complexType name="FilterType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PartnerName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterType", propOrder = {
    "partnerName"
})
public class FilterType extends AbstractJaxbModelObject {

  // Optional element; null means no filtering by partner name was given.
  @XmlElement(name = "PartnerName")
  protected String partnerName;

  /**
   * Gets the value of the partnerName property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getPartnerName() {
    return partnerName;
  }

  /**
   * Sets the value of the partnerName property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setPartnerName(String value) {
    this.partnerName = value;
  }

  /**
   * Returns true if partnerName is set.
   *
   */
  public boolean isSetPartnerName() {
    // An empty string still counts as set, so it is distinct from an absent element.
    return (this.partnerName!= null);
  }

}
