package com.fenlalin.easiersbs.semantic_registry;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Entity characterizing a WSDL element
 *
 *         <p>Java class for SemanticElementType complex type.
 * 
 *         <p>The following schema fragment specifies the expected content
 *         contained within this class.
 * 
 *         <pre>
 * &lt;complexType name="SemanticElementType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ElementName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Required" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="SemanticConcepts" type="{http://www.fenlalin.com/easiersbs/semantic-registry}SemanticConceptListType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SemanticElementType", propOrder = {
    "elementName",
    "required",
    "semanticConcepts"
})
public class SemanticElementType extends AbstractJaxbModelObject {

  @XmlElement(name = "ElementName", required = true)
  protected String elementName;
  // Primitive boolean so it can never be null; a missing element reads as false.
  @XmlElement(name = "Required")
  protected boolean required;
  // Required nested list; null until set, since nothing here creates it.
  @XmlElement(name = "SemanticConcepts", required = true)
  protected SemanticConceptListType semanticConcepts;

  /**
   * Gets the value of the elementName property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getElementName() {
    return elementName;
  }

  /**
   * Sets the value of the elementName property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setElementName(String value) {
    this.elementName = value;
  }

  /**
   * Returns true if elementName is set.
   *
   */
  public boolean isSetElementName() {
    return (this.elementName!= null);
  }

  /**
   * Gets the value of the required property.
   * 
   */
  public boolean isRequired() {
    return required;
  }

  /**
   * Sets the value of the required property.
   * 
   */
  public void setRequired(boolean value) {
    // Stored by value, so setting false is indistinguishable from never setting it.
    this.required = value;
  }

  /**
   * Returns true if required is set.
   *
   */
  public boolean isSetRequired() {
    // Always true because a primitive cannot be absent, so this cannot tell a default false from
    // an explicit one.
    return true;
  }

  /**
   * Gets the value of the semanticConcepts property.
   * 
   * @return
   *     possible object is
   *     {@link SemanticConceptListType }
   *     
   */
  public SemanticConceptListType getSemanticConcepts() {
    return semanticConcepts;
  }

  /**
   * Sets the value of the semanticConcepts property.
   * 
   * @param value
   *     allowed object is
   *     {@link SemanticConceptListType }
   *     
   */
  public void setSemanticConcepts(SemanticConceptListType value) {
    this.semanticConcepts = value;
  }

  /**
   * Returns true if semanticConcepts is set.
   *
   */
  public boolean isSetSemanticConcepts() {
    return (this.semanticConcepts!= null);
  }

}
