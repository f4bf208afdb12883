/*
 * JUnit tests for the semantic registry, reached through the singleton from
 * SemanticRegistryFactoryImpl.getInstance(). Some tests build a SemanticProfile by hand from
 * factory-made parts and elements. Others have the manager register operations from a WSDL on the
 * classpath, then check the counts of technical services and profiles. Several checks expect the
 * manager to start empty, and JUnit does not fix the order of test methods. So tests that add
 * services remove them or call clearRegistry before they end.
 */
package com.fenlalin.easiersbs.registry.service.test;

import com.fenlalin.easiersbs.registry.service.api.RegistryException;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryFactory;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryManager;
import com.fenlalin.easiersbs.registry.service.api.model.Partner;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticElement;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticPart;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;
import com.fenlalin.easiersbs.registry.service.impl.SemanticRegistryFactoryImpl;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Set;

import javax.xml.namespace.QName;

import static junit.framework.Assert.*;

import org.junit.Test;
import org.fenlalin.abslayer.service.api.Description;

public class RegistryTest {

    /**
     * Namespace for every service and operation QName in these tests. Lookups such as
     * getSemanticProfile(operationQName) only succeed if it equals the namespace the WSDL resource
     * declares.
     */
    private static final String WSDL_NS = "http://sawsdl4test";
    /**
     * Path relative to the classpath root, resolved through the thread's context class loader;
     * getResource returns null if the file is not found.
     */
    private static final String SAWSDL_URL = "services/sawsdl4test.wsdl";

    @Test
    public void testNewSemanticRegistryManager() {

        // A fresh manager must return empty sets, not null, from both getters.
        SemanticRegistryFactory factory = SemanticRegistryFactoryImpl.getInstance();
        SemanticRegistryManager manager = factory.getSemanticRegistryManager();

        assertNotNull(manager);

        Set<Description> emptyServiceList = manager.getAllTechnicalServices();
        assertNotNull(emptyServiceList);
        assertEquals(0, emptyServiceList.size());

        Set<SemanticProfile> emptyProfileList = manager.getAllSemanticProfiles();
        assertNotNull(emptyProfileList);
        assertEquals(0, emptyProfileList.size());

    }

    @Test
    public void testCreateSemanticProfile() throws URISyntaxException {
        SemanticRegistryFactory factory = SemanticRegistryFactoryImpl.getInstance();
        // Builds a profile entirely in memory, with no WSDL behind it.
        SemanticProfile profile = factory.newSemanticProfile();

        assertNotNull(profile);

        QName serviceQName = new QName(WSDL_NS, "service0");
        // Service QNames are added to a collection, while the operation QName is set as a single
        // value.
        profile.addServiceQName(serviceQName );
        QName operationQName = new QName(WSDL_NS , "operation0");
        profile.setOperationQName(operationQName);

        // interface
        SemanticPart inter = factory.newSemanticPart();
        URI interConcept = new URI("http://example.org/onto.owl#portType0");
        inter.addSemanticConcept(interConcept);

        profile.setSemanticInterface(inter);

        assertNotNull(inter);
        assertEquals(1, inter.getSemanticConcepts().size());
        assertTrue(profile.getSemanticInterface().getSemanticConcepts().contains(interConcept));

        // operation
        SemanticPart op = factory.newSemanticPart();
        URI opConcept = new URI("http://example.org/onto.owl#operation0");
        op.addSemanticConcept(opConcept);

        profile.setSemanticOperation(op);

        assertNotNull(op);
        assertEquals(1, op.getSemanticConcepts().size());
        assertTrue(profile.getSemanticOperation().getSemanticConcepts().contains(opConcept));

        // input semantic element
        SemanticElement input = factory.newSemanticElement();
        URI inputConcept1 = new URI ("http://example.org/onto.owl#element0");
        URI inputConcept2 = new URI ("http://example.org/onto.owl#type0");

        input.addSemanticConcept(inputConcept1);
        input.addSemanticConcept(inputConcept2);

        profile.addInputSemanticElement(input);

        assertNotNull(input);
        // The assertion comes straight after creation, so required is the default for a new
        // SemanticElement.
        assertTrue(input.isRequired());
        assertEquals(1, profile.getInputSemanticElements().size());

        // A hand-built element has no WSDL element attached, so getElement returns null.
        assertNull(input.getElement());
        assertTrue(input.getSemanticConcepts().contains(inputConcept1));
        assertTrue(profile.getInputSemanticElements().iterator().next().getSemanticConcepts().contains(inputConcept2));

        // output semantic element
        SemanticElement output = factory.newSemanticElement();
        URI outputConcept1 = new URI ("http://example.org/onto.owl#element3concept1");
        URI outputConcept2 = new URI ("http://example.org/onto.owl#element3concept2");

        output.addSemanticConcept(outputConcept1);
        // outputConcept1 is added twice. The assertions below only check membership, so they pass
        // whether or not duplicates are kept.
        output.addSemanticConcept(outputConcept1);
        output.addSemanticConcept(outputConcept2);

        profile.addOutputSemanticElement(output);

        assertNotNull(output);
        assertTrue(output.isRequired());
        assertEquals(1, profile.getOutputSemanticElements().size());

        assertNull(output.getElement());
        assertTrue(output.getSemanticConcepts().contains(outputConcept1));
        assertTrue(profile.getOutputSemanticElements().iterator().next().getSemanticConcepts().contains(outputConcept2));

        System.out.println(profile);

        // Builds a second part from inter's concept set, and equals must report the two parts
        // equal. The false result after the removal also requires that temp does not share its
        // concept collection with inter.
        SemanticPart temp = factory.newSemanticPart(inter.getSemanticConcepts());
        assertTrue(inter.equals(temp));

        temp.removeSemanticConcept(interConcept);
        assertFalse(inter.equals(temp));
    }

    @Test
    public void testAddSemanticOperationFromDescription() throws RegistryException {
        URL wsdlUrl = Thread.currentThread().getContextClassLoader().getResource(SAWSDL_URL);
        QName serviceQName = new QName(WSDL_NS, "service0");
        QName operationQName = new QName(WSDL_NS , "operation0");

        SemanticRegistryFactory factory = SemanticRegistryFactoryImpl.getInstance();
        SemanticRegistryManager manager = factory.getSemanticRegistryManager();

        // Registers only the named operation: one technical service and one profile.
        manager.addSemanticService(operationQName, wsdlUrl);

        assertEquals(1, manager.getAllTechnicalServices().size());
        assertEquals(1, manager.getAllSemanticProfiles().size());

        assertNotNull(manager.getSemanticProfile(operationQName));
        assertNotNull(manager.getTechnicalService(serviceQName));

        // Removing the only profile built from the WSDL also drops its technical service, so both
        // counts return to 0.
        manager.removeSemanticService(operationQName);

        assertEquals(0, manager.getAllTechnicalServices().size());
        assertEquals(0, manager.getAllSemanticProfiles().size());
    }

    @Test
    public void testAddSemanticService() throws RegistryException {
        URL wsdlUrl = Thread.currentThread().getContextClassLoader().getResource(SAWSDL_URL);
        QName serviceQName = new QName(WSDL_NS, "service0");
        QName operationQName = new QName(WSDL_NS , "operation0");

        SemanticRegistryFactory factory = SemanticRegistryFactoryImpl.getInstance();
        SemanticRegistryManager manager = factory.getSemanticRegistryManager();

        // Registers every operation in the WSDL, which gives two profiles (operation0 and
        // operation1) for one technical service.
        manager.addSemanticServices(wsdlUrl);

        assertEquals(1, manager.getAllTechnicalServices().size());
        assertEquals(2, manager.getAllSemanticProfiles().size());

        assertNotNull(manager.getSemanticProfile(operationQName));
        assertNotNull(manager.getTechnicalService(serviceQName));

        // Unlike the single-operation test above, the service stays after this removal, because
        // the operation1 profile still refers to it: counts become 1 and 1.
        manager.removeSemanticService(operationQName);

        assertEquals(1, manager.getAllTechnicalServices().size());
        assertEquals(1, manager.getAllSemanticProfiles().size());

        // Leaves the manager empty for the tests that check counts.
        manager.clearRegistry();
    }

    @Test
    public void testPartnerSemanticService() throws RegistryException {
        URL wsdlUrl = Thread.currentThread().getContextClassLoader().getResource(SAWSDL_URL);
        QName serviceQName = new QName(WSDL_NS, "service0");
        QName operationQName0 = new QName(WSDL_NS , "operation0");
        QName operationQName1 = new QName(WSDL_NS , "operation1");

        SemanticRegistryFactory factory = SemanticRegistryFactoryImpl.getInstance();
        SemanticRegistryManager manager = factory.getSemanticRegistryManager();

        Partner partner0 = factory.newPartner("partner0");
        // Both operations come from the same WSDL under different partners. The technical service
        // is still counted once, as the assertion below requires.
        manager.addSemanticService(operationQName0, wsdlUrl, partner0);

        Partner partner1 = factory.newPartner("partner1");
        manager.addSemanticService(operationQName1, wsdlUrl, partner1);

        assertEquals(1, manager.getAllTechnicalServices().size());
        assertEquals(2, manager.getAllSemanticProfiles().size());
        assertEquals(1, manager.findSemanticProfilesByPartner(partner0).size());
        assertEquals(1, manager.findSemanticProfilesByPartner(partner1).size());

        assertNotNull(manager.getSemanticProfile(operationQName0));
        assertNotNull(manager.getTechnicalService(serviceQName));

        manager.removeSemanticProfilesByPartner(partner0);

        // Once a partner has no profiles left, the lookup returns null rather than an empty set.
        assertNull(manager.findSemanticProfilesByPartner(partner0));
        assertEquals(1, manager.getAllSemanticProfiles().size());
        assertEquals(1, manager.getAllTechnicalServices().size());

        // Empties both services and profiles, so later tests that check counts start from zero.
        manager.clearRegistry();

        assertEquals(0, manager.getAllTechnicalServices().size());
        assertEquals(0, manager.getAllSemanticProfiles().size());
    }

    @Test
    public void testPartnerMethods() {

        SemanticRegistryFactory factory = SemanticRegistryFactoryImpl.getInstance();
        Partner partner0 = factory.newPartner("partner0");
        Partner partner1 = factory.newPartner("partner1");

        assertFalse(partner0.equals(partner1));

        assertEquals("partner0", partner0.getName());
        assertEquals("partner0", partner0.toString());

        partner0.setName("partner1");

        assertTrue(partner0.equals(partner1));

    }

}
