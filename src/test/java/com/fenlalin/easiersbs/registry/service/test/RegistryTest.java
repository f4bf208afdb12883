/*
 * Tests the semantic registry API through the factory returned by
 * SemanticRegistryFactoryImpl.getInstance(): profiles, parts, elements and partners are built by
 * hand, and operations from the test WSDL are registered in and removed from a manager. Each
 * registry test asks the factory for a manager again rather than keeping one in a field. If that
 * call returns the same instance each time, one test's counts depend on the others leaving it
 * empty. That is why each test that adds entries removes them or calls clearRegistry before it
 * ends.
 */
package com.fenlalin.easiersbs.registry.service.test;

import com.fenlalin.easiersbs.registry.service.api.RegistryException;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryFactory;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryManager;
import com.fenlalin.easiersbs.registry.service.api.model.Operation;
import com.fenlalin.easiersbs.registry.service.api.model.Partner;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticElement;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticPart;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;
import com.fenlalin.easiersbs.registry.service.impl.SemanticRegistryFactoryImpl;
import com.fenlalin.easiersbs.registry.service.impl.model.OperationImpl;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Set;

import javax.xml.namespace.QName;

import junit.framework.Assert;

import org.junit.Test;
import org.fenlalin.abslayer.service.api.Description;

/**
 * JUnit test for registry service
 */
public class RegistryTest {

	/**
	 * The default sawsdl file URL
	 */
	private static final String SAWSDL_URL = "services/sawsdl4test.wsdl";

	/**
	 * The default sawsdl file namespace
	 */
	private static final String WSDL_NS = "http://sawsdl4test";

	/**
	 * Some initializations: Create registry
	 */
	@Test
	public void testNewSemanticRegistryManager()
	{
		// The asserted counts hold only if no earlier test left entries in this manager.
		SemanticRegistryFactory factory = SemanticRegistryFactoryImpl.getInstance();
		// Obtained the same way in every registry test below.
		SemanticRegistryManager manager = factory.getSemanticRegistryManager();

		Assert.assertNotNull(manager);

		Set<Description> emptyServiceList = manager.getAllTechnicalServices();

		Assert.assertNotNull(emptyServiceList);
		Assert.assertEquals(0, emptyServiceList.size());

		Set<SemanticProfile> emptyProfileList = manager.getAllSemanticProfiles();

		Assert.assertNotNull(emptyProfileList);
		Assert.assertEquals(0, emptyProfileList.size());
	}

	/**
	 * Builds a semantic profile by hand and checks its parts
	 * @throws URISyntaxException 
	 */
	@Test
	public void testCreateSemanticProfile() throws URISyntaxException
	{
		SemanticRegistryFactory factory = SemanticRegistryFactoryImpl.getInstance();
		SemanticProfile profile = factory.newSemanticProfile();
		
		Assert.assertNotNull(profile);
		
		QName serviceQName = new QName(WSDL_NS, "service0");
		QName operationQName = new QName(WSDL_NS, "operation0");
		
		// An Operation is identified by its operation QName paired with the QName of the service
		// that exposes it.
		Operation operation = new OperationImpl(operationQName, serviceQName);
		
		profile.addOperation(operation);
		
		SemanticPart inter = factory.newSemanticPart();
		URI interConcept = new URI("http://example.org/onto.owl#portType0");
		// Each concept check is made twice: once through the local part and once through the
		// profile getter. So the profile must hand back the part that was set, with the concept
		// added before the setter was called.
		inter.addSemanticConcept(interConcept);
		profile.setSemanticInterface(inter);
		
		Assert.assertNotNull(inter);
		Assert.assertEquals(1, inter.getSemanticConcepts().size());
 		Assert.assertTrue(profile.getSemanticInterface().getSemanticConcepts().contains(interConcept));
 		
 		SemanticPart op = factory.newSemanticPart();
 		URI opConcept = new URI("http://example.org/onto.owl#operation0");
 		op.addSemanticConcept(opConcept);
 		profile.setSemanticOperation(op);
		
		Assert.assertNotNull(op);
		Assert.assertEquals(1, op.getSemanticConcepts().size());
 		Assert.assertTrue(profile.getSemanticOperation().getSemanticConcepts().contains(opConcept));
 		
 		SemanticElement input = factory.newSemanticElement();
 		URI inputConcept1 = new URI("http://example.org/onto.owl#element0");
 		URI inputConcept2 = new URI("http://example.org/onto.owl#type0");
 		input.addSemanticConcept(inputConcept1);
 		input.addSemanticConcept(inputConcept2);
 		// Nothing sets an element QName or a required flag on this hand-built element, so the
 		// asserts below check the factory defaults: required is true and the QName is null.
 		profile.setInputSemanticElement(input);
 		
 		Assert.assertNotNull(input);
 		Assert.assertTrue(input.isRequired());
 		Assert.assertNotNull(profile.getInputSemanticElement());
 		Assert.assertNull(input.getElementQName());
 		Assert.assertTrue(input.getSemanticConcepts().contains(inputConcept1));
 		Assert.assertTrue(profile.getInputSemanticElement().getSemanticConcepts().contains(inputConcept2));
 		
 		SemanticElement output = factory.newSemanticElement();
 		URI outputConcept1 = new URI("http://example.org/onto.owl#element3concept1");
 		URI outputConcept2 = new URI("http://example.org/onto.owl#element3concept2");
 		output.addSemanticConcept(outputConcept1);
 		// outputConcept1 is added twice, but the asserts only check containment, not size, so they
 		// do not fix how duplicates are stored.
 		output.addSemanticConcept(outputConcept1);
 		output.addSemanticConcept(outputConcept2);
 		profile.setOutputSemanticElement(output);
 		
 		Assert.assertNotNull(output);
 		Assert.assertTrue(output.isRequired());
 		Assert.assertNotNull(profile.getOutputSemanticElement());
 		Assert.assertNull(output.getElementQName());
 		Assert.assertTrue(output.getSemanticConcepts().contains(outputConcept1));
 		Assert.assertTrue(profile.getOutputSemanticElement().getSemanticConcepts().contains(outputConcept2));
 			
 		System.out.println(profile);
		
		// The new part is built from inter's concepts, so it starts equal to inter. After one
		// concept is removed from temp, the test expects inter to be unchanged and the two to
		// differ, so temp must not write through to inter's concepts.
		SemanticPart temp = factory.newSemanticPart(inter.getSemanticConcepts());
		
		Assert.assertTrue(inter.equals(temp));
		
		temp.removeSemanticConcept(interConcept);
		
		Assert.assertFalse(inter.equals(temp));
	}
	
	/**
	 * Adds a single operation from a WSDL file, then removes it
	 * @throws RegistryException 
	 */
	@Test
	public void testAddSemanticOperationFromDescription() throws RegistryException
	{
		// Resolved from the test classpath; the same WSDL is used by the registry tests below.
		URL wsdlUrl = Thread.currentThread().getContextClassLoader()
				.getResource(SAWSDL_URL);
		
		QName serviceQName = new QName(WSDL_NS, "service0");
		QName operationQName = new QName(WSDL_NS, "operation0");

		Operation operation = new OperationImpl(operationQName, serviceQName);
		
		SemanticRegistryFactory factory = SemanticRegistryFactoryImpl.getInstance();
		SemanticRegistryManager manager = factory.getSemanticRegistryManager();
		
		// Registers only the named operation, so one profile is expected, together with the
		// technical service that holds it.
		manager.addSemanticService(operationQName, wsdlUrl);
		
		Assert.assertEquals(1, manager.getAllTechnicalServices().size());
		Assert.assertEquals(1, manager.getAllSemanticProfiles().size());
		
		// Both lookups use objects built here, not ones returned by the registry, so the manager
		// has to match operations and service QNames by value.
		Assert.assertNotNull(manager.getSemanticProfile(operation));
		Assert.assertNotNull(manager.getTechnicalService(serviceQName));
		
		// With its only profile gone, the technical service is dropped as well, so both counts
		// fall back to zero.
		manager.removeSemanticService(operation);
		Assert.assertEquals(0, manager.getAllTechnicalServices().size());
		Assert.assertEquals(0, manager.getAllSemanticProfiles().size());
	}
	
	/**
	 * Adds all operations of a WSDL file, then removes one of them
	 * @throws RegistryException 
	 */
	@Test
	public void testAddSemanticService() throws RegistryException
	{
		URL wsdlUrl = Thread.currentThread().getContextClassLoader()
				.getResource(SAWSDL_URL);
		
		QName serviceQName = new QName(WSDL_NS, "service0");
		QName operationQName = new QName(WSDL_NS, "operation0");

		Operation operation = new OperationImpl(operationQName, serviceQName);
		
		SemanticRegistryFactory factory = SemanticRegistryFactoryImpl.getInstance();
		SemanticRegistryManager manager = factory.getSemanticRegistryManager();
		
		// Registers every operation in the file: two profiles, operation0 and operation1, both
		// under service0, so there is one technical service.
		manager.addSemanticServices(wsdlUrl);
		
		Assert.assertEquals(1, manager.getAllTechnicalServices().size());
		Assert.assertEquals(2, manager.getAllSemanticProfiles().size());
		
		Assert.assertNotNull(manager.getSemanticProfile(operation));
		Assert.assertNotNull(manager.getTechnicalService(serviceQName));
		
		// The technical service stays while operation1's profile still refers to it.
		manager.removeSemanticService(operation);
		Assert.assertEquals(1, manager.getAllTechnicalServices().size());
		Assert.assertEquals(1, manager.getAllSemanticProfiles().size());
		
		// Leaves the manager empty for whichever test runs next.
		manager.clearRegistry();
	}
	
	/**
	 * Registers operations for partners, then removes them by partner
	 * @throws RegistryException 
	 */
	@Test
	public void testPartnerSemanticService() throws RegistryException
	{
		URL wsdlUrl = Thread.currentThread().getContextClassLoader()
				.getResource(SAWSDL_URL);
		
		QName serviceQName = new QName(WSDL_NS, "service0");
		QName operationQName0 = new QName(WSDL_NS, "operation0");
		QName operationQName1 = new QName(WSDL_NS, "operation1");

		Operation operation0 = new OperationImpl(operationQName0, serviceQName);
		
		SemanticRegistryFactory factory = SemanticRegistryFactoryImpl.getInstance();
		SemanticRegistryManager manager = factory.getSemanticRegistryManager();
		
		Partner partner0 = factory.newPartner("partner0");
		// Each operation is tied to its own partner. Both operations belong to service0, so only
		// one technical service results.
		manager.addSemanticService(operationQName0, wsdlUrl, partner0);
		
		Partner partner1 = factory.newPartner("partner1");
		manager.addSemanticService(operationQName1, wsdlUrl, partner1);
		
		Assert.assertEquals(1, manager.getAllTechnicalServices().size());
		Assert.assertEquals(2, manager.getAllSemanticProfiles().size());
		Assert.assertEquals(1, manager.findSemanticProfilesByPartner(partner0).size());
		Assert.assertEquals(1, manager.findSemanticProfilesByPartner(partner1).size());
		Assert.assertNotNull(manager.getSemanticProfile(operation0));
		Assert.assertNotNull(manager.getTechnicalService(serviceQName));
		
		manager.removeSemanticProfilesByPartner(partner0);
		// Once a partner has no profiles left, the lookup is expected to return null rather than
		// an empty set.
		Assert.assertNull(manager.findSemanticProfilesByPartner(partner0));
		Assert.assertEquals(1, manager.getAllSemanticProfiles().size());
		// The service is kept because partner1's profile for operation1 still uses it.
		Assert.assertEquals(1, manager.getAllTechnicalServices().size());
		
		manager.clearRegistry();
		Assert.assertEquals(0, manager.getAllTechnicalServices().size());
		Assert.assertEquals(0, manager.getAllSemanticProfiles().size());
	}
	
	@Test
	public void testPartnerMethods()
	{
		SemanticRegistryFactory factory = SemanticRegistryFactoryImpl.getInstance();

		Partner partner0 = factory.newPartner("partner0");
		Partner partner1 = factory.newPartner("partner1");
		
		// Partners compare by name: "partner0" differs from "partner1" here, and after the rename
		// below the two are equal. toString returns the bare name.
		Assert.assertFalse(partner0.equals(partner1));
		
		Assert.assertEquals("partner0", partner0.getName());
		Assert.assertEquals("partner0", partner0.toString());
		
		partner0.setName("partner1");
		
		Assert.assertTrue(partner0.equals(partner1));
	}
}
