package com.fenlalin.easiersbs.semantic_registry;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Entity describing a semantic profile
 *
 *         <p>Java class for SemanticProfileType complex type.
 * 
 *         <p>The following schema fragment specifies the expected content
 *         contained within this class.
 * 
 *         <pre>
 * &lt;complexType name="SemanticProfileType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Interface" type="{http://www.fenlalin.com/easiersbs/semantic-registry}SemanticConceptListType" minOccurs="0"/>
 *         &lt;element name="Operation" type="{http://www.fenlalin.com/easiersbs/semantic-registry}SemanticConceptListType" minOccurs="0"/>
 *         &lt;element name="InputElements" type="{http://www.fenlalin.com/easiersbs/semantic-registry}SemanticElementListType"/>
 *         &lt;element name="OutputElements" type="{http://www.fenlalin.com/easiersbs/semantic-registry}SemanticElementListType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SemanticProfileType", propOrder = {
    "_interface",
    "operation",
    "inputElements",
    "outputElements"
})
public class SemanticProfileType extends AbstractJaxbModelObject {

  // The leading underscore avoids the Java keyword interface; the element name and the
  // getInterface accessor keep the plain spelling.
  @XmlElement(name = "Interface")
  protected SemanticConceptListType _interface;
  // Optional element, so null is a valid state for both Interface and Operation.
  @XmlElement(name = "Operation")
  protected SemanticConceptListType operation;
  // Required wrapper, yet its inner Element list may itself be empty.
  @XmlElement(name = "InputElements", required = true)
  protected SemanticElementListType inputElements;
  @XmlElement(name = "OutputElements", required = true)
  protected SemanticElementListType outputElements;

  /**
   * Gets the value of the interface property.
   * 
   * @return
   *     possible object is
   *     {@link SemanticConceptListType }
   *     
   */
  public SemanticConceptListType getInterface() {
    return _interface;
  }

  /**
   * Sets the value of the interface property.
   * 
   * @param value
   *     allowed object is
   *     {@link SemanticConceptListType }
   *     
   */
  public void setInterface(SemanticConceptListType value) {
    // Stores the reference as is, so later changes to the passed list show up in this profile.
    this._interface = value;
  }

  /**
   * Returns true if interface is set.
   *
   */
  public boolean isSetInterface() {
    return (this._interface!= null);
  }

  /**
   * Gets the value of the operation property.
   * 
   * @return
   *     possible object is
   *     {@link SemanticConceptListType }
   *     
   */
  public SemanticConceptListType getOperation() {
    return operation;
  }

  /**
   * Sets the value of the operation property.
   * 
   * @param value
   *     allowed object is
   *     {@link SemanticConceptListType }
   *     
   */
  public void setOperation(SemanticConceptListType value) {
    this.operation = value;
  }

  /**
   * Returns true if operation is set.
   *
   */
  public boolean isSetOperation() {
    return (this.operation!= null);
  }

  /**
   * Gets the value of the inputElements property.
   * 
   * @return
   *     possible object is
   *     {@link SemanticElementListType }
   *     
   */
  public SemanticElementListType getInputElements() {
    return inputElements;
  }

  /**
   * Sets the value of the inputElements property.
   * 
   * @param value
   *     allowed object is
   *     {@link SemanticElementListType }
   *     
   */
  public void setInputElements(SemanticElementListType value) {
    this.inputElements = value;
  }

  /**
   * Returns true if inputElements is set.
   *
   */
  public boolean isSetInputElements() {
    // Only checks the wrapper; a set wrapper can still hold no elements.
    return (this.inputElements!= null);
  }

  /**
   * Gets the value of the outputElements property.
   * 
   * @return
   *     possible object is
   *     {@link SemanticElementListType }
   *     
   */
  public SemanticElementListType getOutputElements() {
    return outputElements;
  }

  /**
   * Sets the value of the outputElements property.
   * 
   * @param value
   *     allowed object is
   *     {@link SemanticElementListType }
   *     
   */
  public void setOutputElements(SemanticElementListType value) {
    this.outputElements = value;
  }

  /**
   * Returns true if outputElements is set.
   *
   */
  public boolean isSetOutputElements() {
    return (this.outputElements!= null);
  }

}
