/*
 * JUnit tests for ServiceUtil, run against a WSDL parsed before each test. setUp reads the file
 * into an easywsdl Definitions object with an easybox reader, then wraps it as an abslayer
 * Description. Each test passes that Description and an operation QName to ServiceUtil, to extract
 * a SemanticProfile or to navigate operations and services. Because setUp runs before each test,
 * the Description is rebuilt every time. One test parses a second WSDL file of its own.
 */
package com.fenlalin.easiersbs.registry.service.test;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.api.XmlContextFactory;
import com.ebmwebsourcing.easybox.api.XmlObjectReadException;
import com.ebmwebsourcing.easybox.api.XmlObjectReader;
import com.ebmwebsourcing.easywsdl11.api.element.Definitions;
import com.fenlalin.easiersbs.registry.service.api.RegistryException;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticElement;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;
import com.fenlalin.easiersbs.registry.service.impl.util.ServiceUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import static junit.framework.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.fenlalin.abslayer.Factory;
import org.fenlalin.abslayer.service.api.Description;
import org.fenlalin.abslayer.service.api.Operation;
import org.fenlalin.abslayer.service.api.Service;

public class ServiceUtilTest {

    private static final String WSDL_NS = "http://sawsdl4test";
    private static final String SAWSDL_URL = "services/sawsdl4test.wsdl";

    /**
     * JUnit 4 creates a new test instance for each test method, so this lookup runs once per test.
     */
    URL wsdlUrl = Thread.currentThread().getContextClassLoader().getResource(SAWSDL_URL);

    /**
     * Null until setUp assigns it, and replaced before every test.
     */
    Description testDesc = null;

    @Before
    public void setUp() throws RegistryException {
        XmlContextFactory xmlContextFactory = new XmlContextFactory();
        XmlContext xmlContext = xmlContextFactory.newContext();
        XmlObjectReader reader = xmlContext.createReader();

        Definitions def = null;
        try {
            // Parse errors are rethrown as RegistryException carrying the URL, so the test fails
            // with the file location.
            def = (Definitions) reader.readDocument(wsdlUrl, Definitions.class);
        } catch (XmlObjectReadException e) {
            throw new RegistryException("Impossible to parse WSDL file at "
                    + wsdlUrl.toString(), e);
        }

        // The abslayer Factory wraps the easywsdl Definitions. The cast expects the wrapper to be
        // a Description.
        testDesc = (Description) Factory.getInstance().wrap(def);
    }

    @Test
    public void testProfileExtraction() throws URISyntaxException {

        QName operationQName = new QName(WSDL_NS , "operation0");

        SemanticProfile profile = ServiceUtil.extractSemanticProfile(operationQName, testDesc);
        // test profile

        System.out.println(profile);

        // test service
        QName serviceQName = new QName(WSDL_NS, "service0");
        assertEquals(1, profile.getServiceQNames().size());
        assertEquals(serviceQName, profile.getServiceQNames().iterator().next());

        // test operation
        assertNotNull(profile.getOperationQName());
        assertEquals(operationQName, profile.getOperationQName());

        // test interface
        URI interConcept = new URI("http://example.org/onto.owl#portType0");
        assertEquals(1, profile.getSemanticInterface().getSemanticConcepts().size());
        assertTrue(profile.getSemanticInterface().getSemanticConcepts().contains(interConcept));

        // test operation
        URI opConcept = new URI("http://example.org/onto.owl#operation0");
        assertEquals(1, profile.getSemanticOperation().getSemanticConcepts().size());
        assertTrue(profile.getSemanticOperation().getSemanticConcepts().contains(opConcept));

        // test input
        URI inputConcept1 = new URI ("http://example.org/onto.owl#element0");
        URI inputConcept2 = new URI ("http://example.org/onto.owl#type0");
        QName inputQName = new QName(WSDL_NS , "element0");

        assertEquals(1, profile.getInputSemanticElements().size());

        // Unlike the hand-built elements in RegistryTest, extracted elements carry their WSDL
        // element, and inferQName gives that element's QName.
        assertEquals(inputQName, profile.getInputSemanticElements().iterator().next().getElement().inferQName());
        assertEquals(2, profile.getInputSemanticElements().iterator().next().getSemanticConcepts().size());
        assertTrue(profile.getInputSemanticElements().iterator().next().getSemanticConcepts().contains(inputConcept1));
        assertTrue(profile.getInputSemanticElements().iterator().next().getSemanticConcepts().contains(inputConcept2));

        // test output
        URI outputConcept1 = new URI ("http://example.org/onto.owl#element3concept1");
        URI outputConcept2 = new URI ("http://example.org/onto.owl#element3concept2");
        QName outputQName = new QName(WSDL_NS , "element3");

        assertEquals(1, profile.getOutputSemanticElements().size());

        assertEquals(outputQName, profile.getOutputSemanticElements().iterator().next().getElement().inferQName());
        assertEquals(2, profile.getOutputSemanticElements().iterator().next().getSemanticConcepts().size());
        assertTrue(profile.getOutputSemanticElements().iterator().next().getSemanticConcepts().contains(outputConcept1));
        assertTrue(profile.getOutputSemanticElements().iterator().next().getSemanticConcepts().contains(outputConcept2));

    }

    @Test
    public void testComplexProfileExtraction() throws URISyntaxException {

        QName operationQName = new QName(WSDL_NS , "operation1");

        SemanticProfile profile = ServiceUtil.extractSemanticProfile(operationQName, testDesc);
        // test profile

        System.out.println(profile);

        List<URI> concepts = new ArrayList<URI>();
        URI inputConcept1 = new URI ("http://example.org/onto.owl#element1.0");
        concepts.add(inputConcept1);
        URI inputConcept2 = new URI ("http://example.org/onto.owl#element1.0.1");
        concepts.add(inputConcept2);
        URI inputConcept3 = new URI ("http://example.org/onto.owl#element1.0.2");
        concepts.add(inputConcept3);
        URI inputConcept4 = new URI ("http://example.org/onto.owl#element1.0.3");
        concepts.add(inputConcept4);
        URI inputConcept5 = new URI ("http://example.org/onto.owl#element1complex");
        concepts.add(inputConcept5);
        URI inputConcept6 = new URI ("http://example.org/onto.owl#element1.3");
        concepts.add(inputConcept6);

        assertEquals(6, profile.getInputSemanticElements().size());

        // Merges the concepts of all input elements into one set. Equal URIs collapse, so the
        // expected count of 6 means the elements carry no shared concepts.
        Set<URI> inputConcepts = ServiceUtil.getFlattenConcepts(profile.getInputSemanticElements());

        assertEquals(6, inputConcepts.size());
        assertTrue(inputConcepts.containsAll(concepts));
    }

    @Test
    public void testSawsdlTcProfileExtraction() throws URISyntaxException, RegistryException {

        // The second WSDL gets its own reader, because setUp only parses the shared test file.
        XmlContextFactory xmlContextFactory = new XmlContextFactory();
        XmlContext xmlContext = xmlContextFactory.newContext();
        XmlObjectReader reader = xmlContext.createReader();

        URL sawsdlTcUrl = Thread.currentThread().getContextClassLoader().getResource("services/book_price_service.wsdl");

        Definitions def = null;
        try {
            def = (Definitions) reader.readDocument(sawsdlTcUrl, Definitions.class);
        } catch (XmlObjectReadException e) {
            throw new RegistryException("Impossible to parse WSDL file at "
                    + sawsdlTcUrl.toString(), e);
        }
        Description sawsdlTcDesc = (Description) Factory.getInstance().wrap(def);

        // Takes the first operation of the first interface, so the result depends on the order in
        // the WSDL file.
        QName operationQName = sawsdlTcDesc.getInterfaces().get(0).getOperations()[0].inferQName();

        SemanticProfile profile = ServiceUtil.extractSemanticProfile(operationQName, sawsdlTcDesc);

        // Here extraction gives interface and operation parts with empty concept sets, not null
        // parts. It gives 7 input and 3 output elements.
        assertEquals(0,profile.getSemanticInterface().getSemanticConcepts().size());
        assertEquals(0,profile.getSemanticOperation().getSemanticConcepts().size());
        assertEquals(7,profile.getInputSemanticElements().size());
        assertEquals(3,profile.getOutputSemanticElements().size());

    }

    @Test
    public void testProfileDestruction() throws URISyntaxException {

        QName operationQName = new QName(WSDL_NS , "operation0");
        QName serviceQName = new QName(WSDL_NS, "service0");

        SemanticProfile profile = ServiceUtil.extractSemanticProfile(operationQName, testDesc);
        // test input
        URI inputConcept1 = new URI ("http://example.org/onto.owl#element0");

        // The input element starts with two concepts (element0 and type0). Removing one leaves 1.
        profile.getInputSemanticElements().iterator().next().removeSemanticConcept(inputConcept1);
        assertEquals(1, profile.getInputSemanticElements().iterator().next().getSemanticConcepts().size());

        // remove input
        SemanticElement unwantedInput = profile.getInputSemanticElements().iterator().next();
        profile.removeInputSemanticElement(unwantedInput);
        assertEquals(0, profile.getInputSemanticElements().size());

        // remove output
        SemanticElement unwantedOutput = profile.getOutputSemanticElements().iterator().next();
        profile.removeOutputSemanticElement(unwantedOutput);
        assertEquals(0, profile.getOutputSemanticElements().size());

        // remove service
        profile.removeServiceQName(serviceQName);
        assertEquals(0, profile.getServiceQNames().size());


    }

    @Test
    public void testNavigationMethods() {
        QName operationQName = new QName(WSDL_NS , "operation0");
        QName serviceQName = new QName(WSDL_NS, "service0");

        // The test WSDL has two operations. Both belong to service0, so the lookup by service also
        // returns 2.
        Set<Operation> ops = ServiceUtil.getOperations(testDesc);
        assertEquals(2, ops.size());

        Operation op = ServiceUtil.findOperation(operationQName, testDesc);
        assertNotNull(op);
        assertEquals(operationQName, op.inferQName());

        Set<Operation> ops2 = ServiceUtil.findOperationsByService(serviceQName, testDesc);
        assertEquals(2, ops2.size());

        // Returns a List of the services that expose the operation; here that is only service0.
        List<Service> serv = ServiceUtil.findServicesByOperation(operationQName, testDesc);
        assertEquals(1, serv.size());
        assertEquals(serviceQName, serv.get(0).getQName());
    }

}
