/*
 * Runs the hybrid matcher end to end against a registry and reasoner obtained from the factories'
 * getInstance methods. Before each test, prepareRegistry clears the registry and the ontology
 * manager, then loads them again: the registry gets one weather service and the SawsdlTc sample
 * services, and the reasoner gets two ontologies. Each test builds a matcher over that registry
 * and reasoner, reads a query description through the registry and takes an operation QName from
 * it. It then times findServices and asserts how many result profiles come back and whether any is
 * exact or reaches a rate threshold.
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

public class HybridMatchingTest {

	/**
	 * Classpath path of the weather SAWSDL description, used both to register the service and as
	 * the query in findSameService.
	 */
	private static final String SAWSDL_URL = "services/sawsdl4matching.wsdl";
	/**
	 * Namespace of the getWeather operation QName; it must equal the namespace the WSDL declares
	 * for the operation to be found.
	 */
	private static final String WSDL_NS = "http://sawsdl4matching";
	
	private SemanticRegistryFactory registryFactory;
	private SemanticRegistryManager registry;
	private SBSFactory factory;
	private ReasonerFactory reasonerFactory;
	
	public HybridMatchingTest() {
		registryFactory = SemanticRegistryFactoryImpl.getInstance();
		registry = registryFactory.getSemanticRegistryManager();
		factory = SBSFactoryImpl.getInstance();
		reasonerFactory = ReasonerFactoryImpl.getInstance();
	}
	
	/**
	 * Order matters: the registry and the ontology manager are each cleared before anything is
	 * added. Services and ontologies added by an earlier test, such as findServiceComposition,
	 * would otherwise still be present and change the asserted counts.
	 */
	@Before
	public void prepareRegistry() throws RegistryException, ReasonerException, URISyntaxException {
		// First clear all informations already in the Registry
		registry.clearRegistry();
		
		// Add Weather sample inside Registry
		URL wsdlUrl = Thread.currentThread().getContextClassLoader()
				.getResource(SAWSDL_URL);
		QName operationQName = new QName(WSDL_NS, "getWeather");
		Partner easierPartner = new PartnerImpl("EasierSBS");
		// Registers only the getWeather operation, under the "EasierSBS" partner that
		// findSameService passes again when it searches.
		registry.addSemanticService(operationQName, wsdlUrl, easierPartner);
		
		// Add SawSdlTC sample inside Registry
		Partner tcPartner = new PartnerImpl("SawsdlTc");
		// Adds every URL from getServiceSample under a second partner, so the registry ends with 1
		// + 12 = 13 services. A sample path missing from the classpath would put a null URL into
		// that set.
		registry.addMultipleSemanticServices(SawsdlTcSample.getServiceSample(), tcPartner);
		
		// Configure reasoner to import used ontologies
		reasonerFactory.getOntologyManager().clearOntology();
		// getResource returns null for a missing file, so toURI would then throw a
		// NullPointerException before importOntology runs.
		URI ontoUri = Thread.currentThread().getContextClassLoader()
				.getResource("services/sawsdl-tc/ontologies/concept.owl").toURI();
		reasonerFactory.getOntologyManager().importOntology(ontoUri);
		URI ontoUri2 = Thread.currentThread().getContextClassLoader()
				.getResource("services/sawsdl-tc/ontologies/books.owl").toURI();
		reasonerFactory.getOntologyManager().importOntology(ontoUri2);
	}
	
	@Test
	public void findSameService() throws RegistryException, EasierSBSException, ReasonerException, URISyntaxException {
		// This overload builds the matcher with default matcher properties, unlike the
		// property-driven tests further down.
		Matcher hybridMatcher = factory.newHybridMatcher(reasonerFactory, registry);

		URL wsdlUrl = Thread.currentThread().getContextClassLoader()
				.getResource(SAWSDL_URL);
		// The query is the same description that prepareRegistry registered, so the service is
		// matched against itself.
		Description sawsdlDesc = registry.getDescription(wsdlUrl);
		QName operationQName = new QName(WSDL_NS, "getWeather");

		System.out.println("findSameService: HybridMatching (1 service in registry)");
		long start = System.currentTimeMillis();
		// The third argument is the partner that the weather service was registered under. The
		// printed text and the assertion of one result profile both expect only that single
		// service to be counted.
		MatchingResult result = hybridMatcher.findServices(operationQName, sawsdlDesc, new PartnerImpl("EasierSBS"));
		System.out.println("Hybrid matching done in " + (System.currentTimeMillis() - start) + " ms");
		Assert.assertNotNull(result);
		Assert.assertEquals(1, result.getResultProfiles().size());
		Assert.assertEquals(true, result.hasExactProfile());
		// With the only profile matching itself, it is exact and rated 1.0, so a threshold of 0.9
		// is met and the best profile carries the queried operation.
		Assert.assertEquals(true, result.hasCorrectProfile(0.9));
		Assert.assertEquals(operationQName, result.getBestProfile().getProfile().getOperations().iterator().next().getOperationQName());
		Assert.assertEquals(1.0D, result.getBestProfile().getProfileRate());
	}
	
	@Test
	public void findSawsdlTcService() throws RegistryException, EasierSBSException, ReasonerException, URISyntaxException {
		Matcher hybridMatcher = factory.newHybridMatcher(reasonerFactory, registry);
		
		// Get a description from SawsdlTC Testing Collection
		URL queryUrl = Thread.currentThread().getContextClassLoader()
				.getResource(SawsdlTcSample.getQuerySample());
		Description queryDesc = registry.getDescription(queryUrl);
		// Uses the first operation of the first interface, so the query WSDL must declare at least
		// one of each.
		QName opQName = queryDesc.getInterfaces().get(0).getOperations()[0].inferQName();

		System.out.println("findSawsdlTcService: HybridMatching (13 services in registry)");
		long start = System.currentTimeMillis();
		MatchingResult result = hybridMatcher.findServices(opQName, queryDesc);
		System.out.println("Hybrid matching done in " + (System.currentTimeMillis() - start) + " ms");
		Assert.assertNotNull(result);
		System.out.println(result.getResultProfiles());
		// 9 equals the number of entries with a value above 0 in SawsdlTcSample (3+3+3 entries of
		// 3, 2 and 1). The weather service and the three 0-valued services are not expected among
		// the results.
		Assert.assertEquals(9, result.getResultProfiles().size());
		Assert.assertEquals(false, result.hasExactProfile());
		// No result is exact, but at least one reaches 0.4 under the default properties.
		Assert.assertEquals(true, result.hasCorrectProfile(0.4));
	}
	
	@Test
	public void findSawsdlTcServiceWithSpecificProperties() throws RegistryException, EasierSBSException, IOException, ReasonerException, URISyntaxException {
		Properties props = new Properties();
		URL propUrl = Thread.currentThread().getContextClassLoader()
				.getResource("easiersbs.properties");
		// try-with-resources closes the stream even if load throws; a missing easiersbs.properties
		// would give a null URL and a NullPointerException here.
		try (InputStream in = propUrl.openStream()) {
			props.load(in);
		}
		MatcherProperties matchProps = new MatcherPropertiesImpl(props);
		Matcher hybridMatcher = factory.newHybridMatcher(reasonerFactory, registry, matchProps);
		
		// Get a description from SawsdlTC Testing Collection
		URL queryUrl = Thread.currentThread().getContextClassLoader()
				.getResource(SawsdlTcSample.getQuerySample());
		Description queryDesc = registry.getDescription(queryUrl);
		QName opQName = queryDesc.getInterfaces().get(0).getOperations()[0].inferQName();

		// Prints the same label as findSawsdlTcService; only the matcher properties differ between
		// the two runs.
		System.out.println("findSawsdlTcService: HybridMatching (13 services in registry)");
		long start = System.currentTimeMillis();
		MatchingResult result = hybridMatcher.findServices(opQName, queryDesc);
		System.out.println("Hybrid matching done in " + (System.currentTimeMillis() - start) + " ms");
		Assert.assertNotNull(result);
		Assert.assertEquals(9, result.getResultProfiles().size());
		Assert.assertEquals(false, result.hasExactProfile());
		// Same 9 profiles as the default run, but here the best one is expected to reach 0.6
		// rather than only 0.4.
		Assert.assertEquals(true, result.hasCorrectProfile(0.6));
	}
	
	@Test
	public void findServiceComposition() throws RegistryException, EasierSBSException, IOException, ReasonerException, URISyntaxException {
		// First add composant of compo
		URL wsdlUrl = Thread.currentThread().getContextClassLoader()
				.getResource("services/ista3/ista3Compo.wsdl");
		// Adds the composition's component services on top of what prepareRegistry loaded. They
		// stay in the registry until the next prepareRegistry clears it.
		registry.addSemanticServices(wsdlUrl);

		// Configure reasoner
		URI ontoUri = Thread.currentThread().getContextClassLoader()
				.getResource("services/ista3/business.owl").toURI();
		// Imported after the two sample ontologies, so the reasoner holds all three when the
		// matcher is built.
		reasonerFactory.getOntologyManager().importOntology(ontoUri);
		
		Properties props = new Properties();
		URL propUrl = Thread.currentThread().getContextClassLoader()
				.getResource("compo.properties");
		try (InputStream in = propUrl.openStream()) {
			props.load(in);
		}
		MatcherProperties matchProps = new MatcherPropertiesImpl(props);
		Matcher hybridMatcher = factory.newHybridMatcher(reasonerFactory, registry, matchProps);
		
		// Get the query description
		URL queryUrl = Thread.currentThread().getContextClassLoader()
				.getResource("services/ista3/ista3Query.wsdl");
		Description queryDesc = registry.getDescription(queryUrl);
		QName opQName = queryDesc.getInterfaces().get(0).getOperations()[0].inferQName();

		long start = System.currentTimeMillis();
		MatchingResult result = hybridMatcher.findServices(opQName, queryDesc);
		System.out.println("Hybrid matching done in " + (System.currentTimeMillis() - start) + " ms");
		Assert.assertNotNull(result);
		// 5 profiles are expected from the 13 sample services plus the ista3 ones under the
		// compo.properties settings.
		Assert.assertEquals(5, result.getResultProfiles().size());
		Assert.assertEquals(false, result.hasExactProfile());
		Assert.assertEquals(true, result.hasCorrectProfile(0.4));
	}
	
}
