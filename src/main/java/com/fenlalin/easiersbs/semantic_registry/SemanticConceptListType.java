package com.fenlalin.easiersbs.semantic_registry;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Entity containing a list of concepts
 *
 *         <p>Java class for SemanticConceptListType complex type.
 * 
 *         <p>The following schema fragment specifies the expected content
 *         contained within this class.
 * 
 *         <pre>
 * &lt;complexType name="SemanticConceptListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SemanticConcept" type="{http://www.w3.org/2001/XMLSchema}anyURI" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SemanticConceptListType", propOrder = {
    "semanticConcept"
})
public class SemanticConceptListType extends AbstractJaxbModelObject {

  // Each entry is an anyURI held as a plain String; nothing here checks that it is a well-formed
  // URI.
  @XmlElement(name = "SemanticConcept", required = true)
  @XmlSchemaType(name = "anyURI")
  protected List<String> semanticConcept;

  /**
   * Gets the value of the semanticConcept property.
   * 
   * <p>This accessor method returns a reference to the live list, not a
   * snapshot. Therefore any modification you make to the returned list will be
   * present inside the JAXB object. This is why there is not a
   * <CODE>set</CODE> method for the semanticConcept property.
   * 
   * <p>For example, to add a new item, do as follows:
   * 
   * <pre>
   * getSemanticConcept().add(newItem);
   * </pre>
   * 
   * 
   * <p>Objects of the following type(s) are allowed in the list
   * {@link String }
   * 
   * 
   */
  public List<String> getSemanticConcept() {
    // Lazy creation keeps callers from ever seeing null, at the cost of leaving an empty list
    // behind.
    if (semanticConcept == null) {
      semanticConcept = new ArrayList<String>();
    }
    return this.semanticConcept;
  }

  /**
   * Returns true if semanticConcept is set.
   *
   */
  public boolean isSetSemanticConcept() {
    // An empty list reads as unset, matching the schema rule that at least one SemanticConcept
    // must appear.
    return ((this.semanticConcept != null) && (!this.semanticConcept.isEmpty()));
  }

  /**
   * Unsets the semanticConcept value.
   *
   * @see #getSemanticConcept
   */
  public void unsetSemanticConcept() {
    // Detaches the list instead of clearing it; lists already handed out keep their contents.
    this.semanticConcept = null;
  }

}
