package com.fenlalin.easiersbs.semantic_registry;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Entity used to add a semantic profile
 *
 *         <p>Java class for AddSemanticProfileType complex type.
 * 
 *         <p>The following schema fragment specifies the expected content
 *         contained within this class.
 * 
 *         <pre>
 * &lt;complexType name="AddSemanticProfileType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="WsdlUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="OperationQName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PartnerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddSemanticProfileType", propOrder = {
    "wsdlUrl",
    "operationQName",
    "partnerName"
})
public class AddSemanticProfileType extends AbstractJaxbModelObject {

  // Required and OperationQName optional, but both are plain Strings here, so presence is only
  // checked through the isSet methods.
  @XmlElement(name = "WsdlUrl", required = true)
  protected String wsdlUrl;
  // Held as a String, unlike SemanticServiceType where the same element name is bound to a QName.
  @XmlElement(name = "OperationQName")
  protected String operationQName;
  // Required by the schema; null here means the element was missing or never set.
  @XmlElement(name = "PartnerName", required = true)
  protected String partnerName;

  /**
   * Gets the value of the wsdlUrl property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getWsdlUrl() {
    return wsdlUrl;
  }

  /**
   * Sets the value of the wsdlUrl property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setWsdlUrl(String value) {
    this.wsdlUrl = value;
  }

  /**
   * Returns true if wsdlUrl is set.
   *
   */
  public boolean isSetWsdlUrl() {
    // Only null counts as unset; an empty string counts as set.
    return (this.wsdlUrl!= null);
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
   * Returns true if operationQName is set.
   *
   */
  public boolean isSetOperationQName() {
    return (this.operationQName!= null);
  }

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
    return (this.partnerName!= null);
  }

}
