package com.fenlalin.easiersbs.reasoner;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Entity containing a list of ontology for the reasoner service
 *
 *         <p>Java class for OntologyListType complex type.
 * 
 *         <p>The following schema fragment specifies the expected content
 *         contained within this class.
 * 
 *         <pre>
 * &lt;complexType name="OntologyListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Ontology" type="{http://www.fenlalin.com/easiersbs/reasoner}OntologyType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OntologyListType", propOrder = {
    "ontology"
})
public class OntologyListType extends AbstractJaxbModelObject {

  // Marked required, yet the field stays null until getOntology is called or unmarshalling fills
  // it, so a fresh instance holds no list at all.
  @XmlElement(name = "Ontology", required = true)
  protected List<OntologyType> ontology;

  /**
   * Gets the value of the ontology property.
   * 
   * <p>This accessor method returns a reference to the live list, not a
   * snapshot. Therefore any modification you make to the returned list will be
   * present inside the JAXB object. This is why there is not a
   * <CODE>set</CODE> method for the ontology property.
   * 
   * <p>For example, to add a new item, do as follows:
   * 
   * <pre>
   * getOntology().add(newItem);
   * </pre>
   * 
   * 
   * <p>Objects of the following type(s) are allowed in the list
   * {@link OntologyType }
   * 
   * 
   */
  public List<OntologyType> getOntology() {
    // Lazy creation means callers never see null here; calling this getter alone leaves an empty
    // list behind, which isSetOntology still reports as unset.
    if (ontology == null) {
      ontology = new ArrayList<OntologyType>();
    }
    return this.ontology;
  }

  /**
   * Returns true if ontology is set.
   *
   */
  public boolean isSetOntology() {
    // An empty list counts as unset, so a list created by getOntology but never filled reads the
    // same as a null field.
    return ((this.ontology != null) && (!this.ontology.isEmpty()));
  }

  /**
   * Unsets the ontology value.
   *
   * @see #getOntology
   */
  public void unsetOntology() {
    // Dropping the reference rather than clearing the list, so a list taken earlier from
    // getOntology keeps its items but is no longer attached.
    this.ontology = null;
  }

}
