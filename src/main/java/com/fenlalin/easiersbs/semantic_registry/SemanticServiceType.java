package com.fenlalin.easiersbs.semantic_registry;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Entity describing a semantic service
 *
 *         <p>Java class for SemanticServiceType complex type.
 * 
 *         <p>The following schema fragment specifies the expected content
 *         contained within this class.
 * 
 *         <pre>
 * &lt;complexType name="SemanticServiceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OperationQName" type="{http://www.w3.org/2001/XMLSchema}QName"/>
 *         &lt;element name="PartnerName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TechnicalService" type="{http://www.fenlalin.com/easiersbs/semantic-registry}TechnicalServiceType"/>
 *         &lt;element name="SemanticProfile" type="{http://www.fenlalin.com/easiersbs/semantic-registry}SemanticProfileType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SemanticServiceType", propOrder = {
    "operationQName",
    "partnerName",
    "technicalService",
    "semanticProfile"
})
public class SemanticServiceType extends AbstractJaxbModelObject {

  // Bound to QName, so a prefix in the XML is resolved to a namespace during unmarshalling.
  @XmlElement(name = "OperationQName", required = true)
  protected QName operationQName;
  // Optional, so null is a normal value.
  @XmlElement(name = "PartnerName")
  protected String partnerName;
  // Required nested type; null until set.
  @XmlElement(name = "TechnicalService", required = true)
  protected TechnicalServiceType technicalService;
  // Required nested profile; null until set.
  @XmlElement(name = "SemanticProfile", required = true)
  protected SemanticProfileType semanticProfile;

  /**
   * Gets the value of the operationQName property.
   * 
   * @return
   *     possible object is
   *     {@link QName }
   *     
   */
  public QName getOperationQName() {
    return operationQName;
  }

  /**
   * Sets the value of the operationQName property.
   * 
   * @param value
   *     allowed object is
   *     {@link QName }
   *     
   */
  public void setOperationQName(QName value) {
    this.operationQName = value;
  }

  /**
   * Returns true if operationQName is set.
   *
   */
  public boolean isSetOperationQName() {
    // Null is the only unset state.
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

  /**
   * Gets the value of the technicalService property.
   * 
   * @return
   *     possible object is
   *     {@link TechnicalServiceType }
   *     
   */
  public TechnicalServiceType getTechnicalService() {
    return technicalService;
  }

  /**
   * Sets the value of the technicalService property.
   * 
   * @param value
   *     allowed object is
   *     {@link TechnicalServiceType }
   *     
   */
  public void setTechnicalService(TechnicalServiceType value) {
    this.technicalService = value;
  }

  /**
   * Returns true if technicalService is set.
   *
   */
  public boolean isSetTechnicalService() {
    return (this.technicalService!= null);
  }

  /**
   * Gets the value of the semanticProfile property.
   * 
   * @return
   *     possible object is
   *     {@link SemanticProfileType }
   *     
   */
  public SemanticProfileType getSemanticProfile() {
    return semanticProfile;
  }

  /**
   * Sets the value of the semanticProfile property.
   * 
   * @param value
   *     allowed object is
   *     {@link SemanticProfileType }
   *     
   */
  public void setSemanticProfile(SemanticProfileType value) {
    this.semanticProfile = value;
  }

  /**
   * Returns true if semanticProfile is set.
   *
   */
  public boolean isSetSemanticProfile() {
    return (this.semanticProfile!= null);
  }

}
