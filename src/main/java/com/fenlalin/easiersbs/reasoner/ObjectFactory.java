package com.fenlalin.easiersbs.reasoner;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.fenlalin.easiersbs.reasoner package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Create a new ObjectFactory that can be used to create new instances of
   * schema derived classes for package: com.fenlalin.easiersbs.reasoner
   *
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link OntologyType }
   *
   */
  public OntologyType createOntologyType() {
    // Plain no-argument construction; every field starts null, so required elements must be set
    // before marshalling.
    return new OntologyType();
  }

  /**
   * Create an instance of {@link OntologyListType }
   *
   */
  public OntologyListType createOntologyListType() {
    // The new instance holds no list until getOntology is first called.
    return new OntologyListType();
  }

}
