package com.fenlalin.easiersbs.semantic_registry;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Entity that characterizes a technical service
 *
 *         <p>Java class for TechnicalServiceType complex type.
 * 
 *         <p>The following schema fragment specifies the expected content
 *         contained within this class.
 * 
 *         <pre>
 * &lt;complexType name="TechnicalServiceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ServiceQName" type="{http://www.w3.org/2001/XMLSchema}QName"/>
 *         &lt;element name="ServiceUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TechnicalServiceType", propOrder = {
    "serviceQName",
    "serviceUrl"
})
public class TechnicalServiceType extends AbstractJaxbModelObject {

  // QName so the namespace is kept with the local name rather than a prefixed string.
  @XmlElement(name = "ServiceQName", required = true)
  protected QName serviceQName;
  // Plain string; nothing here checks the URL form.
  @XmlElement(name = "ServiceUrl", required = true)
  protected String serviceUrl;

  /**
   * Gets the value of the serviceQName property.
   * 
   * @return
   *     possible object is
   *     {@link QName }
   *     
   */
  public QName getServiceQName() {
    return serviceQName;
  }

  /**
   * Sets the value of the serviceQName property.
   * 
   * @param value
   *     allowed object is
   *     {@link QName }
   *     
   */
  public void setServiceQName(QName value) {
    this.serviceQName = value;
  }

  /**
   * Returns true if serviceQName is set.
   *
   */
  public boolean isSetServiceQName() {
    // Null is the only unset state.
    return (this.serviceQName!= null);
  }

  /**
   * Gets the value of the serviceUrl property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getServiceUrl() {
    return serviceUrl;
  }

  /**
   * Sets the value of the serviceUrl property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setServiceUrl(String value) {
    this.serviceUrl = value;
  }

  /**
   * Returns true if serviceUrl is set.
   *
   */
  public boolean isSetServiceUrl() {
    // An empty string still counts as set.
    return (this.serviceUrl!= null);
  }

}
