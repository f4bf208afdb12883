/*
 * Tests building and converting search profiles. testCreateProfile builds each of the four parts
 * through ProfileFactory and sets them one by one on an empty profile, checking each part's
 * concept set. It then builds a second profile from the same four parts with the four-argument
 * factory method and expects the two to be equal. testConvertProfileFromSemanticProfile parses the
 * weather WSDL with its own XmlContext instead of a registry and extracts the semantic profile of
 * getWeather. It converts that to a search profile and checks that the flattened input and output
 * element counts are unchanged.
 */
package com.fenlalin.easiersbs.test;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.api.XmlContextFactory;
import com.ebmwebsourcing.easybox.api.XmlObjectReadException;
import com.fenlalin.easiersbs.matching.service.ProfileFactoryImpl;
import com.fenlalin.easiersbs.matching.service.api.ProfileFactory;
import com.fenlalin.easiersbs.matching.service.api.profile.ProfileException;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchElement;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchPart;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchProfile;
import com.fenlalin.easiersbs.registry.service.api.RegistryException;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;
import com.fenlalin.easiersbs.registry.service.impl.util.ServiceUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import javax.xml.namespace.QName;

import junit.framework.Assert;

import org.junit.Test;
import org.fenlalin.abslayer.service.api.Description;

public class ProfileSearchTest {

	/**
	 * Ends with '#', so each concept URI built from it has the local name as its fragment, for
	 * example "interfaceConcept".
	 */
	public static final String TEST_NAMESPACE = "http://www.fenlalin.com/easiersbs/test#";
	
	/**
	 * Same weather description that HybridMatchingTest registers, here read directly from the
	 * classpath.
	 */
	private static final String SAWSDL_URL = "services/sawsdl4matching.wsdl";
	private static final String WSDL_NS = "http://sawsdl4matching";
	
	@Test
	public void testCreateProfile() throws ProfileException, URISyntaxException {
		ProfileFactory factory = ProfileFactoryImpl.getInstance();
		
		// Check Interface Part
		SearchProfile profile = factory.newSearchProfile();
		// Created empty through the no-argument factory method, then given its one concept
		// afterwards.
		SearchPart interfacePart = factory.newSemanticPart();
		interfacePart.addSemanticConcept(new URI(TEST_NAMESPACE + "interfaceConcept"));
		profile.setSemanticInterface(interfacePart);
		Assert.assertTrue(profile.getSemanticInterface().getSemanticConcepts()
				.contains(new URI(TEST_NAMESPACE + "interfaceConcept")));
		Assert.assertFalse(profile.getSemanticInterface().getSemanticConcepts()
				.contains(new URI(TEST_NAMESPACE + "otherConcept")));
		// getFragment on ".../test#interfaceConcept" returns "interfaceConcept". Taking
		// iterator().next() is only meaningful because exactly one concept was added.
		Assert.assertEquals("interfaceConcept", profile.getSemanticInterface().getSemanticConcepts().iterator().next().getFragment());
		
		// Check Operation Part
		Set<URI> operationSemanticConcepts = new HashSet<URI>();
		operationSemanticConcepts.add(new URI(TEST_NAMESPACE + "operationConcept"));
		// This factory variant takes a name and a prepared concept set instead of adding concepts
		// after creation.
		SearchPart operationPart = factory.newSemanticPart("op", operationSemanticConcepts);
		profile.setSemanticOperation(operationPart);
		Assert.assertTrue(profile.getSemanticOperation().getSemanticConcepts()
				.contains(new URI(TEST_NAMESPACE + "operationConcept")));
		
		// Check Input Element Part
		SearchElement inputElement = factory.newSemanticElement();
		inputElement.addSemanticConcept(new URI(TEST_NAMESPACE + "inputElementConcept"));
		profile.setInputSemanticElement(inputElement);
		Assert.assertTrue(profile.getInputSemanticElement().getSemanticConcepts()
				.contains(new URI(TEST_NAMESPACE + "inputElementConcept")));

		// Check Output Element Part
		Set<URI> outputSemanticConcepts = new HashSet<URI>();
		outputSemanticConcepts.add(new URI(TEST_NAMESPACE + "outputElementConcept"));
		// The output element uses the variant with a name, a concept set and a boolean flag,
		// unlike the empty input element above.
		SearchElement outputElement = factory.newSemanticElement("out", outputSemanticConcepts, true);
		profile.setOutputSemanticElement(outputElement);
		Assert.assertTrue(profile.getOutputSemanticElement().getSemanticConcepts()
				.contains(new URI(TEST_NAMESPACE + "outputElementConcept")));
		
		System.out.println(profile);

		// Even Object are not same, they are both Equals
		SearchProfile profile2 = factory.newSearchProfile(interfacePart, operationPart, inputElement, outputElement);
		Assert.assertNotNull(profile2);
		// profile was filled through four setters and profile2 through the four-argument factory
		// method. Both hold the same part objects, so the assertion checks that the two
		// construction paths give equal profiles.
		Assert.assertTrue(profile.equals(profile2));
	}
	
	@Test
	public void testConvertProfileFromSemanticProfile() throws XmlObjectReadException, RegistryException {
		URL wsdlUrl = Thread.currentThread().getContextClassLoader()
				.getResource(SAWSDL_URL);
		// A fresh XmlContext is used to parse the WSDL through ServiceUtil, so no registry state
		// is involved in this test.
		XmlContextFactory xmlContextFactory = new XmlContextFactory();
		XmlContext xmlContext = xmlContextFactory.newContext();
		Description desc = ServiceUtil.getDescription(wsdlUrl,
				xmlContext);
		QName operationQName = new QName(WSDL_NS, "getWeather");
		
		// Convert it to a Profile
		SemanticProfile profile = ServiceUtil.extractSemanticProfile(operationQName, desc);
		SearchProfile res = ProfileFactoryImpl.getInstance().newSearchProfile(profile);

		Assert.assertNotNull(res);
		// Only the sizes of the flattened element lists are compared, so the conversion must keep
		// every nested element, though their content is not checked.
		Assert.assertEquals(ServiceUtil.getFlattenElements(profile.getInputSemanticElement()).size(),
				ServiceUtil.getFlattenElements(res.getInputSemanticElement()).size());
		Assert.assertEquals(ServiceUtil.getFlattenElements(profile.getOutputSemanticElement()).size(),
				ServiceUtil.getFlattenElements(res.getOutputSemanticElement()).size());
	}
}
