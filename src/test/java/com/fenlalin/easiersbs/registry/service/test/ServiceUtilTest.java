/*
 * Tests the static helpers of ServiceUtil against parsed WSDL descriptions. Before each test,
 * setUp reads sawsdl4test.wsdl into an easybox Definitions object and wraps it as an abslayer
 * Description in testDesc, which the extraction, destruction and navigation tests use. The two
 * SAWSDL-TC tests instead load their own files with ServiceUtil.getDescription. Extracted profiles
 * are checked part by part: interface and operation concepts, then the input and output element
 * trees. Nested trees are counted after getFlattenElements and getFlattenConcepts turn them into
 * sets.
 */
package com.fenlalin.easiersbs.registry.service.test;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.api.XmlContextFactory;
import com.ebmwebsourcing.easybox.api.XmlObjectReadException;
import com.ebmwebsourcing.easybox.api.XmlObjectReader;
import com.ebmwebsourcing.easywsdl11.api.element.Definitions;
import com.fenlalin.easiersbs.registry.service.api.RegistryException;
import com.fenlalin.easiersbs.registry.service.api.model.Operation;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticElement;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticPart;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;
import com.fenlalin.easiersbs.registry.service.impl.model.OperationImpl;
import com.fenlalin.easiersbs.registry.service.impl.util.ServiceUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import junit.framework.Assert;

import org.junit.Before;
import org.junit.Test;
import org.fenlalin.abslayer.Factory;
import org.fenlalin.abslayer.service.api.Description;
import org.fenlalin.abslayer.service.api.Interface;
import org.fenlalin.abslayer.service.api.Service;

/**
 * JUnit test for ServiceUtil
 */
public class ServiceUtilTest {

	/**
	 * The default sawsdl file URL
	 */
	private static final String SAWSDL_URL = "services/sawsdl4test.wsdl";

	/**
	 * The default sawsdl file namespace
	 */
	private static final String WSDL_NS = "http://sawsdl4test";

	/**
	 * Evaluated when the test instance is created, so it is set before setUp reads it. It resolves
	 * against the context class loader, the same way as in RegistryTest.
	 */
	URL wsdlUrl = Thread.currentThread().getContextClassLoader()
			.getResource(SAWSDL_URL);

	/**
	 * Filled by setUp before each test method, so every test works on a freshly parsed
	 * description.
	 */
	Description testDesc = null;

	@Before
	public void setUp() throws RegistryException {
		XmlContextFactory xmlContextFactory = new XmlContextFactory();
		XmlContext xmlContext = xmlContextFactory.newContext();

		// let's create a reader
		XmlObjectReader reader = xmlContext.createReader();


		// reading document from URL
		Definitions def = null;
		// A parse failure is rethrown as RegistryException carrying the URL, so the test fails in
		// setup instead of running with a null Definitions.
		try {
			def = reader.readDocument(
					wsdlUrl, Definitions.class);
		} catch (XmlObjectReadException e) {
			throw new RegistryException("Impossible to parse WSDL file at "
					+ wsdlUrl.toString(), e);
		}

		// Adapts the easybox Definitions to the abslayer Description type that ServiceUtil works
		// on.
		testDesc = Factory.getInstance().wrap(def);
	}

	/**
	 * Extracts the semantic profile of a simple operation
	 * 
	 * @throws URISyntaxException
	 */
	@Test
	public void testProfileExtraction() throws URISyntaxException {
		QName operationQName = new QName(WSDL_NS, "operation0");

		// operation0 is the flat case: single-concept interface and operation parts, and input and
		// output elements with two concepts each.
		SemanticProfile profile = ServiceUtil.extractSemanticProfile(
				operationQName, testDesc);

		System.out.println(profile);

		QName serviceQName = new QName(WSDL_NS, "service0");
		Operation op = new OperationImpl(operationQName, serviceQName);

		Assert.assertEquals(1, profile.getOperations().size());
		// The extracted operation must equal one built locally from operation0 and service0, so
		// extraction records the owning service as well as the operation name.
		Assert.assertEquals(op, profile.getOperations().iterator().next());
		Assert.assertEquals(serviceQName, profile.getOperations().iterator()
				.next().getServiceQName());
		Assert.assertEquals(operationQName, profile.getOperations().iterator()
				.next().getOperationQName());

		URI interConcept = new URI("http://example.org/onto.owl#portType0");
		Assert.assertEquals(1, profile.getSemanticInterface()
				.getSemanticConcepts().size());
		Assert.assertTrue(profile.getSemanticInterface()
				.getSemanticConcepts().contains(interConcept));

		URI opConcept = new URI("http://example.org/onto.owl#operation0");
		Assert.assertEquals(1, profile.getSemanticOperation()
				.getSemanticConcepts().size());
		Assert.assertTrue(profile.getSemanticOperation()
				.getSemanticConcepts().contains(opConcept));

		URI inputConcept1 = new URI("http://example.org/onto.owl#element0");
		URI inputConcept2 = new URI("http://example.org/onto.owl#type0");
		QName inputQName = new QName(WSDL_NS, "element0");

		Assert.assertNotNull(profile.getInputSemanticElement());
		// Unlike the hand-built element in RegistryTest, an extracted element carries the QName of
		// its WSDL element, here element0.
		Assert.assertEquals(inputQName, profile.getInputSemanticElement()
				.getElementQName());
		Assert.assertEquals(2, profile.getInputSemanticElement()
				.getSemanticConcepts().size());
		Assert.assertTrue(profile.getInputSemanticElement()
				.getSemanticConcepts().contains(inputConcept1));
		Assert.assertTrue(profile.getInputSemanticElement()
				.getSemanticConcepts().contains(inputConcept2));

		URI outputConcept1 = new URI(
				"http://example.org/onto.owl#element3concept1");
		URI outputConcept2 = new URI(
				"http://example.org/onto.owl#element3concept2");
		QName outputQName = new QName(WSDL_NS, "element3");
		
		Assert.assertNotNull(profile.getOutputSemanticElement());
		Assert.assertEquals(outputQName, profile.getOutputSemanticElement()
				.getElementQName());
		Assert.assertEquals(2, profile.getOutputSemanticElement()
				.getSemanticConcepts().size());
		Assert.assertTrue(profile.getOutputSemanticElement()
				.getSemanticConcepts().contains(outputConcept1));
		Assert.assertTrue(profile.getOutputSemanticElement()
				.getSemanticConcepts().contains(outputConcept2));
	}
	
	
	/**
	 * Extracts the semantic profile of an operation with nested input elements
	 * 
	 * @throws URISyntaxException
	 */
	@Test
	public void testComplexProfileExtraction() throws URISyntaxException {
		QName operationQName = new QName(WSDL_NS, "operation1");

		SemanticProfile profile = ServiceUtil.extractSemanticProfile(
				operationQName, testDesc);

		System.out.println(profile);

		List<URI> concepts = new ArrayList<URI>();

		URI inputConcept1 = new URI("http://example.org/onto.owl#element1.0");
		concepts.add(inputConcept1);
		URI inputConcept2 = new URI("http://example.org/onto.owl#element1.0.1");
		concepts.add(inputConcept2);
		URI inputConcept3 = new URI("http://example.org/onto.owl#element1.0.2");
		concepts.add(inputConcept3);
		URI inputConcept4 = new URI("http://example.org/onto.owl#element1.0.3");
		concepts.add(inputConcept4);
		URI inputConcept5 = new URI(
				"http://example.org/onto.owl#element1complex");
		concepts.add(inputConcept5);
		URI inputConcept6 = new URI("http://example.org/onto.owl#element1.3");
		concepts.add(inputConcept6);

		Assert.assertNotNull(profile.getInputSemanticElement());
		// Walks the nested input element of operation1 into a set of elements; six are expected
		// across all levels of the tree.
		Set<SemanticElement> elements = ServiceUtil
				.getFlattenElements(profile.getInputSemanticElement());

		Assert.assertEquals(6, elements.size());

		// Merges the concepts of the flattened elements into one set. The size check of six rules
		// out extra concepts, and containsAll below makes sure each expected one is present.
		Set<URI> inputConcepts = ServiceUtil.getFlattenConcepts(elements);

		Assert.assertEquals(6, inputConcepts.size());

		Assert.assertTrue(inputConcepts.containsAll(concepts));
	}

	/**
	 * Extracts a semantic profile from a SAWSDL-TC service description
	 * 
	 * @throws URISyntaxException
	 * @throws RegistryException
	 */
	@Test
	public void testSawsdlTcProfileExtraction() throws URISyntaxException,
			RegistryException {
		XmlContextFactory xmlContextFactory = new XmlContextFactory();
		XmlContext xmlContext = xmlContextFactory.newContext();

		URL sawsdlTcUrl = Thread.currentThread().getContextClassLoader()
				.getResource("services/book_price_service.wsdl");

		Description sawsdlTcDesc = ServiceUtil.getDescription(sawsdlTcUrl,
				xmlContext);

		// The first operation of the first interface is used, so no name from that file is
		// hard-coded; inferQName turns it into the QName extraction expects.
		QName operationQName = sawsdlTcDesc.getInterfaces().get(0)
				.getOperations()[0].inferQName();

		SemanticProfile profile = ServiceUtil.extractSemanticProfile(
				operationQName, sawsdlTcDesc);

		// The test expects no concepts at interface or operation level for this file. Its checks
		// fall on the element trees: seven flattened input elements and three output elements.
		Assert.assertEquals(0, profile.getSemanticInterface()
				.getSemanticConcepts().size());
		Assert.assertEquals(0, profile.getSemanticOperation()
				.getSemanticConcepts().size());

		Assert.assertEquals(7, ServiceUtil.getFlattenElements(
				profile.getInputSemanticElement()).size());

		Assert.assertEquals(3, ServiceUtil.getFlattenElements(
				profile.getOutputSemanticElement()).size());
	}

	/**
	 * Extracts a semantic profile from a large SAWSDL-TC service description
	 * 
	 * @throws URISyntaxException
	 * @throws RegistryException
	 */
	@Test
	public void testSawsdlTcComplexProfileExtraction()
			throws URISyntaxException, RegistryException {
		XmlContextFactory xmlContextFactory = new XmlContextFactory();
		XmlContext xmlContext = xmlContextFactory.newContext();

		URL sawsdlTcUrl = Thread.currentThread()
				.getContextClassLoader()
				.getResource(
						"services/governmentmissile_financing_service.wsdl");

		Description sawsdlTcDesc = ServiceUtil.getDescription(sawsdlTcUrl,
				xmlContext);

		QName operationQName = sawsdlTcDesc.getInterfaces().get(0)
				.getOperations()[0].inferQName();

		SemanticProfile profile = ServiceUtil.extractSemanticProfile(
				operationQName, sawsdlTcDesc);

		Assert.assertEquals(0, profile.getSemanticInterface()
				.getSemanticConcepts().size());
		Assert.assertEquals(0, profile.getSemanticOperation()
				.getSemanticConcepts().size());

		// Input flattening must cover a large tree here: 174 elements, against 11 for the output.
		Assert.assertEquals(174, ServiceUtil.getFlattenElements(
				profile.getInputSemanticElement()).size());

		Assert.assertEquals(11, ServiceUtil.getFlattenElements(
				profile.getOutputSemanticElement()).size());
	}

	/**
	 * Removes concepts, child elements and operations from an extracted profile
	 * 
	 * @throws URISyntaxException
	 */
	@Test
	public void testProfileDestruction() throws URISyntaxException {
		QName operationQName = new QName(WSDL_NS, "operation1");
		QName serviceQName = new QName(WSDL_NS, "service0");

		Operation op = new OperationImpl(operationQName, serviceQName);

		SemanticProfile profile = ServiceUtil.extractSemanticProfile(
				operationQName, testDesc);

		URI inputConcept1 = new URI(
				"http://example.org/onto.owl#element1complex");
		// Removing element1complex, the only concept on operation1's top input element, leaves
		// that element with none; its children keep their own concepts.
		profile.getInputSemanticElement()
				.removeSemanticConcept(inputConcept1);
		Assert.assertEquals(0, profile.getInputSemanticElement()
				.getSemanticConcepts().size());

		// The first child the iterator returns is removed. The expected count of one left means
		// the top input element had two children; which one goes depends on the collection's
		// iteration order.
		SemanticElement unwantedInput = profile.getInputSemanticElement()
				.getChildElements().iterator().next();
		profile.getInputSemanticElement().removeChildElement(unwantedInput);
		Assert.assertEquals(1, profile.getInputSemanticElement()
				.getChildElements().size());

		// op is built locally, so removal has to match it by value against the operation that
		// extraction stored.
		profile.removeOperation(op);
		Assert.assertEquals(0, profile.getOperations().size());
	}

	/**
	 * Checks the operation and service lookup helpers
	 */
	@Test
	public void testNavigationMethods() {
		QName operationQName = new QName(WSDL_NS, "operation0");
		QName serviceQName = new QName(WSDL_NS, "service0");

		// Fully qualified to avoid a clash with the registry model Operation imported above.
		Set<org.fenlalin.abslayer.service.api.Operation> ops = ServiceUtil
				.getOperations(testDesc);

		// The test file holds two operations in total, and both are found again under service0
		// below. operation0 is exposed by exactly one service.
		Assert.assertEquals(2, ops.size());

		org.fenlalin.abslayer.service.api.Operation op = ServiceUtil
				.findOperation(operationQName, testDesc);

		Assert.assertNotNull(op);
		Assert.assertEquals(operationQName, op.inferQName());

		Set<org.fenlalin.abslayer.service.api.Operation> ops2 = ServiceUtil
				.findOperationsByService(serviceQName, testDesc);

		Assert.assertEquals(2, ops2.size());

		List<Service> serv = ServiceUtil.findServicesByOperation(
				operationQName, testDesc);

		Assert.assertEquals(1, serv.size());
		Assert.assertEquals(serviceQName, serv.get(0).getQName());
	}
}
