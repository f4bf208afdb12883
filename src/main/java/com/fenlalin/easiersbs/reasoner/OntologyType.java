package com.fenlalin.easiersbs.reasoner;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Entity describing an ontology for the reasoner service
 *
 *         <p>Java class for OntologyType complex type.
 * 
 *         <p>The following schema fragment specifies the expected content
 *         contained within this class.
 * 
 *         <pre>
 * &lt;complexType name="OntologyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OntologyURI" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="NbAxioms" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OntologyType", propOrder = {
    "ontologyURI",
    "nbAxioms"
})
public class OntologyType extends AbstractJaxbModelObject {

  // Required in the schema but nothing here enforces it; a null value is only visible through
  // isSetOntologyURI.
  @XmlElement(name = "OntologyURI", required = true)
  @XmlSchemaType(name = "anyURI")
  protected String ontologyURI;
  // Boxed Integer so that an absent NbAxioms element, which the schema allows, stays null instead
  // of reading as zero.
  @XmlElement(name = "NbAxioms")
  protected Integer nbAxioms;

  /**
   * Gets the value of the ontologyURI property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getOntologyURI() {
    return ontologyURI;
  }

  /**
   * Sets the value of the ontologyURI property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setOntologyURI(String value) {
    this.ontologyURI = value;
  }

  /**
   * Returns true if ontologyURI is set.
   *
   */
  public boolean isSetOntologyURI() {
    return (this.ontologyURI!= null);
  }

  /**
   * Gets the value of the nbAxioms property.
   * 
   * @return
   *     possible object is
   *     {@link Integer }
   *     
   */
  public Integer getNbAxioms() {
    // May return null when the element was absent; unboxing it into an int would throw.
    return nbAxioms;
  }

  /**
   * Sets the value of the nbAxioms property.
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setNbAxioms(Integer value) {
    this.nbAxioms = value;
  }

  /**
   * Returns true if nbAxioms is set.
   *
   */
  public boolean isSetNbAxioms() {
    // Null is the only unset state; zero counts as set.
    return (this.nbAxioms!= null);
  }

}
