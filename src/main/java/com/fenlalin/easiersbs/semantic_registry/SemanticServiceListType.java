package com.fenlalin.easiersbs.semantic_registry;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Entity containing a list of semantic services
 *
 *         <p>Java class for SemanticServiceListType complex type.
 * 
 *         <p>The following schema fragment specifies the expected content
 *         contained within this class.
 * 
 *         <pre>
 * &lt;complexType name="SemanticServiceListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SemanticService" type="{http://www.fenlalin.com/easiersbs/semantic-registry}SemanticServiceType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SemanticServiceListType", propOrder = {
    "semanticService"
})
public class SemanticServiceListType extends AbstractJaxbModelObject {

  // Required with at least one entry in the schema; empty and null lists both fail
  // isSetSemanticService.
  @XmlElement(name = "SemanticService", required = true)
  protected List<SemanticServiceType> semanticService;

  /**
   * Gets the value of the semanticService property.
   * 
   * <p>This accessor method returns a reference to the live list, not a
   * snapshot. Therefore any modification you make to the returned list will be
   * present inside the JAXB object. This is why there is not a
   * <CODE>set</CODE> method for the semanticService property.
   * 
   * <p>For example, to add a new item, do as follows:
   * 
   * <pre>
   * getSemanticService().add(newItem);
   * </pre>
   * 
   * 
   * <p>Objects of the following type(s) are allowed in the list
   * {@link SemanticServiceType }
   * 
   * 
   */
  public List<SemanticServiceType> getSemanticService() {
    // Lazy creation so callers may add directly to the returned list.
    if (semanticService == null) {
      semanticService = new ArrayList<SemanticServiceType>();
    }
    return this.semanticService;
  }

  /**
   * Returns true if semanticService is set.
   *
   */
  public boolean isSetSemanticService() {
    // An empty list counts as unset, matching the minimum of one SemanticService.
    return ((this.semanticService != null) && (!this.semanticService.isEmpty()));
  }

  /**
   * Unsets the semanticService value.
   *
   * @see #getSemanticService
   */
  public void unsetSemanticService() {
    // The previously returned list stays usable but is no longer part of this object.
    this.semanticService = null;
  }

}
