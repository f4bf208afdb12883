package com.fenlalin.easiersbs.semantic_registry;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.fenlalin.
 * easiersbs.semantic_registry package.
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
   * schema derived classes for package:
   * com.fenlalin.easiersbs.semantic_registry
   *
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link FilterType }
   *
   */
  public FilterType createFilterType() {
    // Each factory method just calls the no-argument constructor; all fields start null.
    return new FilterType();
  }

  /**
   * Create an instance of {@link AddSemanticProfileType }
   *
   */
  public AddSemanticProfileType createAddSemanticProfileType() {
    // The three string fields start null and must be set before the required ones are marshalled.
    return new AddSemanticProfileType();
  }

  /**
   * Create an instance of {@link SemanticServiceListType }
   *
   */
  public SemanticServiceListType createSemanticServiceListType() {
    return new SemanticServiceListType();
  }

  /**
   * Create an instance of {@link SemanticElementType }
   *
   */
  public SemanticElementType createSemanticElementType() {
    // The boolean Required field starts false, which isSetRequired reports as set anyway.
    return new SemanticElementType();
  }

  /**
   * Create an instance of {@link SemanticConceptListType }
   *
   */
  public SemanticConceptListType createSemanticConceptListType() {
    return new SemanticConceptListType();
  }

  /**
   * Create an instance of {@link TechnicalServiceType }
   *
   */
  public TechnicalServiceType createTechnicalServiceType() {
    return new TechnicalServiceType();
  }

  /**
   * Create an instance of {@link SemanticProfileType }
   *
   */
  public SemanticProfileType createSemanticProfileType() {
    // InputElements and OutputElements start null even though the schema requires them.
    return new SemanticProfileType();
  }

  /**
   * Create an instance of {@link SemanticElementListType }
   *
   */
  public SemanticElementListType createSemanticElementListType() {
    return new SemanticElementListType();
  }

  /**
   * Create an instance of {@link SemanticServiceType }
   *
   */
  public SemanticServiceType createSemanticServiceType() {
    return new SemanticServiceType();
  }

}
