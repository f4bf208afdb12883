/*
 * Integration tests for semantic matching, run against a registry and an ontology manager that
 * every test rebuilds. prepareRegistry clears both, registers the getWeather operation from the
 * local SAWSDL file under one partner and the SawsdlTc sample services under another, then imports
 * two OWL ontologies. Each test builds a matcher from the shared registry and reasoner factory,
 * loads a query description through the registry and calls findServices. The assertions pin down
 * profile counts, exact and correct profiles, and best-profile rate. The first three fields are
 * classpath-relative resources and the getWeather namespace; the rest are factory-obtained
 * services used by every test.
 */
package com.fenlalin.easiersbs.test;

import com.fenlalin.easiersbs.matching.service.SBSFactoryImpl;
import com.fenlalin.easiersbs.matching.service.api.EasierSBSException;
import com.fenlalin.easiersbs.matching.service.api.SBSFactory;
import com.fenlalin.easiersbs.matching.service.api.matcher.Matcher;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatchingResult;
import com.fenlalin.easiersbs.matching.service.matcher.MatcherPropertiesImpl;
import com.fenlalin.easiersbs.reasoner.api.ReasonerException;
import com.fenlalin.easiersbs.reasoner.api.ReasonerFactory;
import com.fenlalin.easiersbs.reasoner.impl.ReasonerFactoryImpl;
import com.fenlalin.easiersbs.registry.service.api.RegistryException;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryFactory;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryManager;
import com.fenlalin.easiersbs.registry.service.api.model.Partner;
import com.fenlalin.easiersbs.registry.service.impl.SemanticRegistryFactoryImpl;
import com.fenlalin.easiersbs.registry.service.impl.model.PartnerImpl;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Properties;

import javax.xml.namespace.QName;

import junit.framework.Assert;

import org.junit.Before;
import org.junit.Test;
import org.fenlalin.abslayer.service.api.Description;

/**
 * This class Contains the test class of the Semantic Matcher Implementation
 *
 */
public class SemanticMatchingTest {

  /**
   * Relative path resolved through the context class loader, so the WSDL must be on the test
   * classpath; the same file is both registered and used as the query in findSameService.
   */
  private final static String SAWSDL_URL = "services/sawsdl4matching.wsdl";
  private static final String WSDL_NS = "http://sawsdl4matching";

  private SemanticRegistryFactory registryFactory = SemanticRegistryFactoryImpl.getInstance();
  private SemanticRegistryManager registry = registryFactory.getSemanticRegistryManager();
  private SBSFactory factory = SBSFactoryImpl.getInstance();
  private ReasonerFactory reasonerFactory = ReasonerFactoryImpl.getInstance();

  @Before
  public void prepareRegistry() throws RegistryException, ReasonerException, URISyntaxException {
    // Clearing before adding means each test sees only the services registered here, whatever an
    // earlier test left in the manager.
    registry.clearRegistry();

    URL wsdlUrl = Thread.currentThread().getContextClassLoader().getResource(SAWSDL_URL);
    QName operationQName = new QName(WSDL_NS, "getWeather");
    Partner easierPartner = new PartnerImpl("EasierSBS");
    // Registers just the getWeather operation of the WSDL, tagged with partner EasierSBS, so a
    // query restricted to that partner has exactly one candidate.
    registry.addSemanticService(operationQName, wsdlUrl, easierPartner);

    Partner tcPartner = new PartnerImpl("SawsdlTc");
    registry.addMultipleSemanticServices(SawsdlTcSample.getServiceSample(), tcPartner);

    // Resetting the ontology before importing keeps concepts from a previous run from adding to
    // the two imports below.
    reasonerFactory.getOntologyManager().clearOntology();
    // ClassLoader.getResource returns null for a missing file, so a missing ontology makes toURI
    // throw NullPointerException and every test fails in setup.
    URI ontoUri =
        Thread.currentThread().getContextClassLoader()
            .getResource("services/sawsdl-tc/ontologies/concept.owl").toURI();
    reasonerFactory.getOntologyManager().importOntology(ontoUri);
    URI ontoUri2 =
        Thread.currentThread().getContextClassLoader()
            .getResource("services/sawsdl-tc/ontologies/books.owl").toURI();
    reasonerFactory.getOntologyManager().importOntology(ontoUri2);
  }

  @Test
  public void findSameService() throws RegistryException, EasierSBSException, ReasonerException,
      URISyntaxException {

    // Without a MatcherProperties argument the matcher uses its default settings, which the counts
    // in findSawsdlTcService depend on.
    Matcher semanticMatcher = factory.newSemanticMatcher(reasonerFactory, registry);

    URL wsdlUrl = Thread.currentThread().getContextClassLoader().getResource(SAWSDL_URL);
    // The query description is read from the same URL that was registered, so the best profile
    // should be the very operation queried.
    Description sawsdlDesc = registry.getDescription(wsdlUrl);

    QName operationQName = new QName(WSDL_NS, "getWeather");

    System.out.println("findSameService: SemanticMatching (1 service in registry)");
    long start = System.currentTimeMillis();
    // Passing the EasierSBS partner narrows the search to the one service registered under it,
    // hence the single result profile asserted below.
    MatchingResult result =
        semanticMatcher.findServices(operationQName, sawsdlDesc, new PartnerImpl("EasierSBS"));
    System.out.println("Semantic matching done in " + (System.currentTimeMillis() - start) + " ms");

    Assert.assertNotNull(result);
    Assert.assertEquals(1, result.getResultProfiles().size());
    Assert.assertEquals(true, result.hasExactProfile());
    Assert.assertEquals(true, result.hasCorrectProfile(0.9));
    // The best profile's first operation must carry the queried QName, and its rate must be
    // exactly 1.0 for an identical service.
    Assert.assertEquals(operationQName, result.getBestProfile().getProfile().getOperations()
        .iterator().next().getOperationQName());
    Assert.assertEquals(Double.valueOf(1.0), Double.valueOf(result.getBestProfile()
        .getProfileRate()));
  }

  @Test
  public void findSawsdlTcService() throws RegistryException, EasierSBSException, ReasonerException,
      URISyntaxException {

    Matcher semanticMatcher = factory.newSemanticMatcher(reasonerFactory, registry);

    URL queryUrl =
        Thread.currentThread().getContextClassLoader()
            .getResource(SawsdlTcSample.getQuerySample());
    Description queryDesc = registry.getDescription(queryUrl);

    // Uses the first operation of the first interface of the query description; inferQName derives
    // its name, since no QName constant is known for the sample query.
    QName opQName = queryDesc.getInterfaces().get(0).getOperations()[0].inferQName();

    System.out.println("findSawsdlTcService: SemanticMatching (13 services in registry)");
    long start = System.currentTimeMillis();
    // No partner is given here, so all registered services are candidates for matching.
    MatchingResult result = semanticMatcher.findServices(opQName, queryDesc);
    System.out.println("Semantic matching done in " + (System.currentTimeMillis() - start) + " ms");

    System.out.println(semanticMatcher.getMatcherProperties().getCompositionServiceLimit());

    System.out.println(result.getResultProfiles());

    Assert.assertNotNull(result);
    // Defaults yield 13 profiles, of which only three count as correct at threshold 0.4, and none
    // is exact.
    Assert.assertEquals(13, result.getResultProfiles().size());
    Assert.assertEquals(3, result.getCorrectProfiles(0.4).size());
    Assert.assertEquals(false, result.hasExactProfile());
    Assert.assertEquals(true, result.hasCorrectProfile(0.4));

  }

  @Test
  public void findSawsdlTcServiceWithSpecificProperties() throws RegistryException,
      EasierSBSException, IOException, ReasonerException, URISyntaxException {
    Properties props = new Properties();
    URL propUrl = Thread.currentThread().getContextClassLoader().getResource("easiersbs.properties");
    try (InputStream in = propUrl.openStream()) {
      props.load(in);
    }

    // Matcher settings come from easiersbs.properties on the classpath; with them the matcher
    // returns 9 profiles including an exact one, unlike the 13 with no exact profile under
    // defaults.
    MatcherProperties matchProps = new MatcherPropertiesImpl(props);
    Matcher semanticMatcher = factory.newSemanticMatcher(reasonerFactory, registry, matchProps);

    URL queryUrl =
        Thread.currentThread().getContextClassLoader()
            .getResource(SawsdlTcSample.getQuerySample());
    Description queryDesc = registry.getDescription(queryUrl);

    QName opQName = queryDesc.getInterfaces().get(0).getOperations()[0].inferQName();

    System.out.println("findSawsdlTcService: SemanticMatching (13 services in registry)");
    long start = System.currentTimeMillis();
    MatchingResult result = semanticMatcher.findServices(opQName, queryDesc);
    System.out.println("Semantic matching done in " + (System.currentTimeMillis() - start) + " ms");

    Assert.assertNotNull(result);
    Assert.assertEquals(9, result.getResultProfiles().size());
    Assert.assertEquals(true, result.hasExactProfile());
    Assert.assertEquals(true, result.hasCorrectProfile(0.6));

  }

}
