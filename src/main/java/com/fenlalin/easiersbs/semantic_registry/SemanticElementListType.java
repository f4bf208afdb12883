package com.fenlalin.easiersbs.semantic_registry;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Entity containing a list of elements
 *
 *         <p>Java class for SemanticElementListType complex type.
 * 
 *         <p>The following schema fragment specifies the expected content
 *         contained within this class.
 * 
 *         <pre>
 * &lt;complexType name="SemanticElementListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Element" type="{http://www.fenlalin.com/easiersbs/semantic-registry}SemanticElementType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SemanticElementListType", propOrder = {
    "element"
})
public class SemanticElementListType extends AbstractJaxbModelObject {

  // Unlike the other list types this element is optional with minOccurs zero, so an empty list is
  // valid content.
  @XmlElement(name = "Element")
  protected List<SemanticElementType> element;

  /**
   * Gets the value of the element property.
   * 
   * <p>This accessor method returns a reference to the live list, not a
   * snapshot. Therefore any modification you make to the returned list will be
   * present inside the JAXB object. This is why there is not a
   * <CODE>set</CODE> method for the element property.
   * 
   * <p>For example, to add a new item, do as follows:
   * 
   * <pre>
   * getElement().add(newItem);
   * </pre>
   * 
   * 
   * <p>Objects of the following type(s) are allowed in the list
   * {@link SemanticElementType }
   * 
   * 
   */
  public List<SemanticElementType> getElement() {
    if (element == null) {
      element = new ArrayList<SemanticElementType>();
    }
    return this.element;
  }

  /**
   * Returns true if element is set.
   *
   */
  public boolean isSetElement() {
    // Empty and null both read as unset even though an empty list is allowed by the schema here.
    return ((this.element != null) && (!this.element.isEmpty()));
  }

  /**
   * Unsets the element value.
   *
   * @see #getElement
   */
  public void unsetElement() {
    // Later calls to getElement build a fresh empty list.
    this.element = null;
  }

}
