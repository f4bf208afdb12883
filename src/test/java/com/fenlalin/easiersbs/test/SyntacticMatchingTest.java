/*
 * Tests the syntactic matcher against the same registry setup as the semantic tests, without
 * loading any ontology or reasoner. prepareRegistry clears the registry and registers the
 * getWeather operation under one partner and the SawsdlTc samples under another. Each test
 * constructs SyntacticMatcherImpl directly with the registry and optional properties, loads a
 * query description through the registry and checks the counts and exact or correct profiles that
 * findServices reports.
 */
package com.fenlalin.easiersbs.test;

import com.fenlalin.easiersbs.matching.service.api.EasierSBSException;
import com.fenlalin.easiersbs.matching.service.api.matcher.Matcher;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatchingResult;
import com.fenlalin.easiersbs.matching.service.matcher.MatcherPropertiesImpl;
import com.fenlalin.easiersbs.matching.service.matcher.SyntacticMatcherImpl;
import com.fenlalin.easiersbs.registry.service.api.RegistryException;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryFactory;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryManager;
import com.fenlalin.easiersbs.registry.service.api.model.Partner;
import com.fenlalin.easiersbs.registry.service.impl.SemanticRegistryFactoryImpl;
import com.fenlalin.easiersbs.registry.service.impl.model.PartnerImpl;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import javax.xml.namespace.QName;

import junit.framework.Assert;

import org.junit.Before;
import org.junit.Test;
import org.fenlalin.abslayer.service.api.Description;

/**
 * This class Contains the test class of the Syntactic Matcher Implementation
 *
 */
public class SyntacticMatchingTest {

  private final static String SAWSDL_URL = "services/sawsdl4matching.wsdl";
  private static final String WSDL_NS = "http://sawsdl4matching";

  private SemanticRegistryFactory registryFactory = SemanticRegistryFactoryImpl.getInstance();
  private SemanticRegistryManager registry = registryFactory.getSemanticRegistryManager();

  @Before
  public void prepareRegistry() throws RegistryException {
    // Clearing first keeps services registered by another test or test class out of the counts
    // asserted here.
    registry.clearRegistry();

    URL wsdlUrl = Thread.currentThread().getContextClassLoader().getResource(SAWSDL_URL);
    QName operationQName = new QName(WSDL_NS, "getWeather");
    Partner easierPartner = new PartnerImpl("EasierSBS");
    // The EasierSBS partner holds only this getWeather operation, which findSameService later
    // targets.
    registry.addSemanticService(operationQName, wsdlUrl, easierPartner);

    Partner tcPartner = new PartnerImpl("SawsdlTc");
    registry.addMultipleSemanticServices(SawsdlTcSample.getServiceSample(), tcPartner);
  }

  @Test
  public void findSameService() throws RegistryException, EasierSBSException {

    // Built directly rather than through the factory, so only the registry and default properties
    // drive matching.
    Matcher syntacticMatcher = new SyntacticMatcherImpl(registry);

    URL wsdlUrl = Thread.currentThread().getContextClassLoader().getResource(SAWSDL_URL);
    Description sawsdlDesc = registry.getDescription(wsdlUrl);

    QName operationQName = new QName(WSDL_NS, "getWeather");

    System.out.println("findSameService: SyntacticMatching (1 service in registry)");
    long start = System.currentTimeMillis();
    // Querying with the registered WSDL and its own partner should yield one profile with rate
    // exactly 1.0.
    MatchingResult result =
        syntacticMatcher.findServices(operationQName, sawsdlDesc, new PartnerImpl("EasierSBS"));
    System.out.println("Syntactic matching done in " + (System.currentTimeMillis() - start) + " ms");

    Assert.assertNotNull(result);
    Assert.assertEquals(1, result.getResultProfiles().size());
    Assert.assertEquals(true, result.hasExactProfile());
    Assert.assertEquals(true, result.hasCorrectProfile(0.9));
    Assert.assertEquals(operationQName, result.getBestProfile().getProfile().getOperations()
        .iterator().next().getOperationQName());
    Assert.assertEquals(Double.valueOf(1.0), Double.valueOf(result.getBestProfile()
        .getProfileRate()));
  }

  @Test
  public void findSawsdlTcService() throws RegistryException, EasierSBSException {
    MatcherProperties props = new MatcherPropertiesImpl();
    // A low syntactic threshold of 0.1 is what lets all 13 candidates appear as profiles in the
    // assertions below.
    props.setSyntacticThreshold(0.1);

    Matcher syntacticMatcher = new SyntacticMatcherImpl(registry, props);

    URL queryUrl =
        Thread.currentThread().getContextClassLoader()
            .getResource(SawsdlTcSample.getQuerySample());
    Description queryDesc = registry.getDescription(queryUrl);

    // Takes the first operation of the first interface of the query and derives its QName with
    // inferQName.
    QName opQName = queryDesc.getInterfaces().get(0).getOperations()[0].inferQName();

    System.out.println("findSawsdlTcService: SyntacticMatching (13 services in registry)");
    long start = System.currentTimeMillis();
    MatchingResult result = syntacticMatcher.findServices(opQName, queryDesc);
    System.out.println("Syntactic matching done in " + (System.currentTimeMillis() - start) + " ms");

    Assert.assertNotNull(result);
    // Under threshold 0.1 the syntactic matcher finds an exact profile, which the semantic matcher
    // under defaults does not.
    Assert.assertEquals(13, result.getResultProfiles().size());
    Assert.assertEquals(true, result.hasExactProfile());
    Assert.assertEquals(true, result.hasCorrectProfile(0.4));
  }

  @Test
  public void findSawsdlTcServiceWithSpecificProperties() throws RegistryException,
      EasierSBSException, IOException {
    Properties props = new Properties();
    URL propUrl = Thread.currentThread().getContextClassLoader().getResource("easiersbs.properties");
    try (InputStream in = propUrl.openStream()) {
      props.load(in);
    }

    // Settings from easiersbs.properties reduce the result to 9 profiles with no exact one, yet at
    // least one correct at 0.9.
    MatcherProperties matchProps = new MatcherPropertiesImpl(props);
    Matcher syntacticMatcher = new SyntacticMatcherImpl(registry, matchProps);

    URL queryUrl =
        Thread.currentThread().getContextClassLoader()
            .getResource(SawsdlTcSample.getQuerySample());
    Description queryDesc = registry.getDescription(queryUrl);

    QName opQName = queryDesc.getInterfaces().get(0).getOperations()[0].inferQName();

    System.out.println("findSawsdlTcService: SyntacticMatching (12 services in registry)");
    long start = System.currentTimeMillis();
    MatchingResult result = syntacticMatcher.findServices(opQName, queryDesc);
    System.out.println("Syntactic matching done in " + (System.currentTimeMillis() - start) + " ms");

    Assert.assertNotNull(result);
    Assert.assertEquals(9, result.getResultProfiles().size());
    Assert.assertEquals(false, result.hasExactProfile());
    Assert.assertEquals(true, result.hasCorrectProfile(0.9));
  }

}
