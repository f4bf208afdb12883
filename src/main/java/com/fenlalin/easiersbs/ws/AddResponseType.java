package com.fenlalin.easiersbs.ws;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AddResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AddResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Success" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="Details" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddResponseType", propOrder = {

"success",
"details"})
public class AddResponseType extends AbstractJaxbModelObject{

  // This is a primitive, so a response with no Success element reads as false, the same as an
  // explicit failure.
  @XmlElement(name = "Success")
  protected boolean success;
  // Optional (minOccurs 0): null means the element is absent.
  @XmlElement(name = "Details")
  protected String details;

  /**
   * 
   * @return
   *     possible object is
   *     {@link Boolean }
   *     
   */
  public boolean isSuccess() {
    return success;
  }

  /**
   * 
   * @param value
   *     allowed object is
   *     {@link Boolean }
   *     
   */
  public void setSuccess(boolean value) {
    this.success = value;
  }

  // Always true, because a primitive boolean cannot record whether it was ever assigned. Use
  // isSuccess for the value, not this.
  public boolean isSetSuccess() {
    return true;
  }

  /**
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getDetails() {
    // Null when the service sent no Details.
    return details;
  }

  /**
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setDetails(String value) {
    // Passing null removes Details from the marshalled response rather than writing an empty
    // element.
    this.details = value;
  }

  // Only null counts as unset; an empty string still counts as set.
  public boolean isSetDetails() {
    return (this.details!= null);
  }

}
