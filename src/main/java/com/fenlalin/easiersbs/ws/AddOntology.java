package com.fenlalin.easiersbs.ws;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;
import com.fenlalin.easiersbs.reasoner.OntologyType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Ontology to add
 *             
 * 
 * <p>Java class for AddOntologyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AddOntologyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.fenlalin.com/easiersbs/reasoner}Ontology"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddOntologyType", propOrder = {

"ontology"})
@XmlRootElement(name = "AddOntology")
public class AddOntology extends AbstractJaxbModelObject{

  // Null until set or unmarshalled. "required" shapes the generated schema; it does not force a
  // value onto this field.
  @XmlElement(name = "Ontology", namespace = "http://www.fenlalin.com/easiersbs/reasoner", required = true)
  protected OntologyType ontology;

  /**
   * 
   * @return
   *     possible object is
   *     {@link OntologyType }
   *     
   */
  public OntologyType getOntology() {
    // Returns null when no Ontology element was read or set.
    return ontology;
  }

  /**
   * 
   * @param value
   *     allowed object is
   *     {@link OntologyType }
   *     
   */
  public void setOntology(OntologyType value) {
    // Null is accepted, and isSetOntology then reports false.
    this.ontology = value;
  }

  // Unset is tested as null, so there is no separate "set to nothing" state.
  public boolean isSetOntology() {
    return (this.ontology!= null);
  }

}
