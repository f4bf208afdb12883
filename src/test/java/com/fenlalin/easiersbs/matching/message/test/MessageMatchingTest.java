/*
 * Checks end-to-end message matching against a prepared process. setUp empties and then reloads
 * the factorization, formula and regular-expression registries from CSV, the ontology manager from
 * two OWL files, and the semantic service registry from four WSDL files, so each run starts from
 * the same data. The test then reads one BPMN document and builds a single matcher from a reasoner
 * over that ontology manager and the MatcherProperties field. It asks the matcher for the message
 * transformation of several task ids and checks association counts, assignment counts and
 * completeness. Finally it reruns one task with both thresholds at 0.
 */
package com.fenlalin.easiersbs.matching.message.test;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.api.XmlContextFactory;
import com.ebmwebsourcing.easybox.api.XmlObjectReadException;
import com.ebmwebsourcing.easybox.api.XmlObjectReader;
import com.ebmwebsourcing.easybpmn.bpmn20.api.BPMNException;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.DataInputAssociation;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Definitions;
import com.fenlalin.easiersbs.matching.message.MessageMatchingFactoryImpl;
import com.fenlalin.easiersbs.matching.message.api.MessageMatchingFactory;
import com.fenlalin.easiersbs.matching.message.api.MessageMatchingRegistryManager;
import com.fenlalin.easiersbs.matching.message.api.matcher.MessageMatcher;
import com.fenlalin.easiersbs.matching.message.api.model.Association;
import com.fenlalin.easiersbs.matching.message.api.model.Message;
import com.fenlalin.easiersbs.matching.message.api.model.MessageTransformation;
import com.fenlalin.easiersbs.matching.message.model.MessageTransformationImpl;
import com.fenlalin.easiersbs.matching.service.api.EasierSBSException;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.matcher.MatcherPropertiesImpl;
import com.fenlalin.easiersbs.reasoner.api.ReasonerException;
import com.fenlalin.easiersbs.reasoner.api.ReasonerFactory;
import com.fenlalin.easiersbs.reasoner.impl.ReasonerFactoryImpl;
import com.fenlalin.easiersbs.registry.service.api.RegistryException;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryFactory;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryManager;
import com.fenlalin.easiersbs.registry.service.impl.SemanticRegistryFactoryImpl;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;

import junit.framework.Assert;

import org.junit.Before;
import org.junit.Test;

/**
 * Test message matching.
 * 
 * The BPMN process is read, and for several service tasks the message
 * transformation is computed and its associations and assignments are checked.
 *
 */
public class MessageMatchingTest {
    
    /**
     * Classpath-relative CSV resources, resolved through the context class loader in setUp and
     * imported into the three message-matching registries.
     */
    private static final String FACTOR_CSV_URL  = "./process/complete/syntactic/factorization.csv";
    private static final String FORMULA_CSV_URL  = "./process/complete/syntactic/formula.csv";
    private static final String REGEX_CSV_URL  = "./process/complete/syntactic/regex.csv";
    
    /**
     * The complete business ontology.
     */
    private static final String BUSINESS_ONTO = "./process/complete/ontology/business.owl";
    
    /**
     * The complete format ontology.
     */
    private static final String FORMAT_ONTO = "./process/complete/ontology/format.owl";
    
    /**
     * The first JTT wsdl.
     */
    private static final String JTT_WSDL_1 = "./process/complete/DemandeDevisService.wsdl";
    
    /**
     * The second JTT wsdl.
     */
    private static final String JTT_WSDL_2 = "./process/complete/CommandeMouleService.wsdl";
    
    /**
     * The first System wsdl.
     */
    private static final String SYS_WSDL_1 = "./process/complete/StartProjectService.wsdl";
    
    /**
     * The second System wsdl.
     */
    private static final String SYS_WSDL_2 = "./process/complete/CreateEstimateService.wsdl";
    
    /**
     * The BPMN for test.
     */
    private static final String COMPLETE_BPMN  = "./process/complete/bpmn4test.bpmn";    
    
    /**
     * Taken from the factory's getInstance result when the test instance is created; setUp clears
     * and refills it before every test.
     */
    private SemanticRegistryFactory registryFactory = SemanticRegistryFactoryImpl.getInstance();
    private SemanticRegistryManager registry = registryFactory.getSemanticRegistryManager();
    
    /**
     * Its ontology manager is loaded in setUp and later handed to newReasoner, so the reasoner is
     * built over the business and format ontologies.
     */
    private ReasonerFactory reasonerFactory = ReasonerFactoryImpl.getInstance();
    
    private MessageMatchingFactory messageFactory = MessageMatchingFactoryImpl.getInstance();
    /**
     * Gives access to the factorization, formula and regular-expression registries that setUp
     * resets.
     */
    private MessageMatchingRegistryManager messageRegistry = messageFactory.getMessageMatchingRegistryManager();
    
    /**
     * Passed to the matcher as an object reference, and the test changes its thresholds at the end
     * while reusing the same matcher. JUnit creates a new test instance per test method, so these
     * changes do not carry over to other tests.
     */
    private MatcherProperties props = new MatcherPropertiesImpl();
    
       
    /**
     * The XMLContext Factory.
     */
    XmlContextFactory xmlContextFactory = new XmlContextFactory();

    /**
     * The XMLContext.
     */
    XmlContext xmlContext = xmlContextFactory.newContext();
    
    
    
    /**
     * Clear the Registry before test and add value in it. In order to have a fresh environment
     * @throws URISyntaxException 
     * @throws RegistryException 
     */
    @Before
    public void setUp () throws ReasonerException, URISyntaxException, IOException, RegistryException {        
        // Each registry is emptied before its import so entries left by an earlier run or another
        // test do not add to what the matcher can use.
        this.messageRegistry.getFactorizationRegistry().removeAllFactorizations();
        this.messageRegistry.getFormulaRegistry().removeAllFormulas();
        this.messageRegistry.getRegularExpressionRegistry().removeAllRegularExpressions();
        
        // getResource returns null when a path is not on the test classpath, and the import below
        // then receives that null.
        URL facto = Thread.currentThread().getContextClassLoader().getResource(FACTOR_CSV_URL);
        URL formu = Thread.currentThread().getContextClassLoader().getResource(FORMULA_CSV_URL);
        URL regex = Thread.currentThread().getContextClassLoader().getResource(REGEX_CSV_URL);
        this.messageRegistry.getFactorizationRegistry().importCSV(facto);
        this.messageRegistry.getFormulaRegistry().importCSV(formu);
        this.messageRegistry.getRegularExpressionRegistry().importCSV(regex);
        
        // Cleared first so only the two ontologies below are loaded; the reasoner built in the
        // test reads this manager.
        this.reasonerFactory.getOntologyManager().clearOntology();
        URL business = Thread.currentThread().getContextClassLoader().getResource(BUSINESS_ONTO);
        URL format = Thread.currentThread().getContextClassLoader().getResource(FORMAT_ONTO);
        
        // If either OWL resource is missing, getResource gave null and toURI throws
        // NullPointerException here, failing setUp.
        this.reasonerFactory.getOntologyManager().importOntology(business.toURI());
        this.reasonerFactory.getOntologyManager().importOntology(format.toURI());
        
        
        // Cleared before the four WSDL files, two JTT and two System ones, are added, so the
        // registry afterwards holds only the services they describe.
        this.registry.clearRegistry();
        URL wsdl1 = Thread.currentThread().getContextClassLoader().getResource(JTT_WSDL_1);
        URL wsdl2 = Thread.currentThread().getContextClassLoader().getResource(JTT_WSDL_2);
        URL wsdl3 = Thread.currentThread().getContextClassLoader().getResource(SYS_WSDL_1);
        URL wsdl4 = Thread.currentThread().getContextClassLoader().getResource(SYS_WSDL_2);
        
        this.registry.addSemanticServices(wsdl1);
        this.registry.addSemanticServices(wsdl2);
        this.registry.addSemanticServices(wsdl3);
        this.registry.addSemanticServices(wsdl4);
    }

    
    /**
     * One test method covers nine task ids in sequence on one BPMN document and one matcher, so a
     * failed assertion in an early block skips all later checks.
     */
    @Test
    public void testCompleteMessageMatching() throws XmlObjectReadException, ReasonerException, BPMNException, EasierSBSException {
        
     // read BPMN
        XmlObjectReader reader = xmlContext.createReader();
        URL bpmnUrl = Thread.currentThread().getContextClassLoader().getResource(COMPLETE_BPMN);
        // readDocument parses the BPMN into Definitions; this same instance is passed to every
        // computeMessageTransformation call below.
        Definitions bpmn = reader.readDocument(bpmnUrl, Definitions.class);
        Assert.assertNotNull(bpmn);

        // The reasoner is built over the ontology manager filled in setUp, which JUnit runs before
        // this method because it is marked @Before.
        MessageMatcher messageMatcher = this.messageFactory.newMessageMatcher(this.reasonerFactory.newReasoner(this.reasonerFactory.getOntologyManager()), this.props);
        
        // Test 1 
        MessageTransformation transfo1 = messageMatcher.computeMessageTransformation(bpmn, "gwt-uid-10");       
        // First task: one association with one assignment, and both the association and the whole
        // transformation report complete.
        Assert.assertNotNull(transfo1);
        Assert.assertEquals(1, transfo1.getAssociations().size());
        Assert.assertEquals(1, transfo1.getAssociations().get(0).getAssignements().size());
        Assert.assertTrue(transfo1.getAssociations().get(0).isComplete());
        // The cast ties the test to MessageTransformationImpl; any other MessageTransformation
        // type would throw ClassCastException here.
        Assert.assertTrue(((MessageTransformationImpl) transfo1).isTransformationComplete());
        System.out.println(transfo1.getAssociations());
        
        // Turns the computed associations into BPMN data input associations; the single
        // association with a single assignment is expected to yield one DataInputAssociation
        // holding one Assignment.
        List<DataInputAssociation> dia = transfo1.generateDataInputAssociations();
        Assert.assertNotNull(dia);
        Assert.assertEquals(1, dia.size());
        Assert.assertEquals(1, dia.get(0).getAssignment().length);
        Assert.assertEquals("$processMessageItemDefinition_data//*[namespace-uri()='http://partner.example/schema' and local-name()='idCollaboration']", dia.get(0).getAssignment()[0].getFrom().getTextContent());
        Assert.assertEquals("$demandeEtudeFaisabiliteMessageItemDefinition_data//*[namespace-uri()='http://partner.example/schema' and local-name()='idCollaboration']", dia.get(0).getAssignment()[0].getTo().getTextContent());
        
        
        // Test 2
        MessageTransformation transfo2 = messageMatcher.computeMessageTransformation(bpmn, "gwt-uid-22");
        Assert.assertNotNull(transfo2);
        // Two associations with exactly one incomplete; the loop below pins down which one.
        Assert.assertEquals(2, transfo2.getAssociations().size());
        Assert.assertEquals(1, transfo2.getIncompleteAssociations().size());
        Assert.assertFalse(((MessageTransformationImpl) transfo2).isTransformationComplete());

        for(Association assoc : transfo2.getAssociations()) {
            // An association with no input message must hold one assignment and stay incomplete,
            // accounting for the single incomplete count. The other association must be complete
            // with four assignments.
            if (assoc.getInputMessages().size() == 0) {
                Assert.assertEquals(1, assoc.getAssignements().size());
                Assert.assertFalse(assoc.isComplete());
            }
            else {
                Assert.assertEquals(4, assoc.getAssignements().size());
                Assert.assertTrue(assoc.isComplete());
            }
        }
        
        // Test 3
        MessageTransformation transfo3 = messageMatcher.computeMessageTransformation(bpmn, "gwt-uid-34");
        Assert.assertNotNull(transfo3);
        // Three associations and none incomplete, each identified below by its first input
        // message.
        Assert.assertEquals(3, transfo3.getAssociations().size());
        Assert.assertEquals(0, transfo3.getIncompleteAssociations().size());
        for(Association assoc : transfo3.getAssociations()) {
            // iterator().next() throws NoSuchElementException on an association without inputs, so
            // every association here is expected to have at least one input.
            if (assoc.getInputMessages().iterator().next().getId().equals("processMessageItemDefinition_data")) {
                Assert.assertEquals(1, assoc.getAssignements().size());
                Assert.assertTrue(assoc.isComplete());
            }
            else if (assoc.getInputMessages().iterator().next().getId().equals("demandeEtudeFaisabiliteResponseMessageItemDefinition_data")) {
                Assert.assertEquals(1, assoc.getAssignements().size());
                Assert.assertTrue(assoc.isComplete());
            }
            else {
                // The association whose first input matches neither id above carries five
                // assignments.
                Assert.assertEquals(5, assoc.getAssignements().size());
                Assert.assertTrue(assoc.isComplete());
            }
        }
        
        // Test 4
        MessageTransformation transfo4 = messageMatcher.computeMessageTransformation(bpmn, "gwt-uid-46");
        Assert.assertNotNull(transfo4);
        // This check and the fifth and seventh expect the same shape as the first: a single
        // complete association with a single assignment.
        Assert.assertEquals(1, transfo4.getAssociations().size());
        Assert.assertEquals(1, transfo4.getAssociations().get(0).getAssignements().size());
        Assert.assertTrue(transfo4.getAssociations().get(0).isComplete());
        
        // Test 5
        MessageTransformation transfo5 = messageMatcher.computeMessageTransformation(bpmn, "gwt-uid-66");
        Assert.assertNotNull(transfo5);
        Assert.assertEquals(1, transfo5.getAssociations().size());
        Assert.assertEquals(1, transfo5.getAssociations().get(0).getAssignements().size());
        Assert.assertTrue(transfo5.getAssociations().get(0).isComplete());
        
        // Test 6
        MessageTransformation transfo6 = messageMatcher.computeMessageTransformation(bpmn, "gwt-uid-103");
        Assert.assertNotNull(transfo6);
        // Four associations with two incomplete: the one without inputs and the one fed by
        // checkForImprovementsResponseMessageItemDefinition_data, as the branches below confirm.
        Assert.assertEquals(4, transfo6.getAssociations().size());
        Assert.assertEquals(2, transfo6.getIncompleteAssociations().size());
        for(Association assoc : transfo6.getAssociations()) {
            // The size check comes first so iterator().next() in the later branches is never
            // called on an empty input set.
            if (assoc.getInputMessages().size() == 0) {
                Assert.assertEquals(1, assoc.getAssignements().size());
                Assert.assertFalse(assoc.isComplete());
            }
            else if (assoc.getInputMessages().iterator().next().getId().equals("demandeDevisResponseMessageItemDefinition_data")) {
                // The association fed by demandeDevisResponseMessageItemDefinition_data is
                // complete with two assignments; every other input yields one assignment.
                Assert.assertEquals(2, assoc.getAssignements().size());
                Assert.assertTrue(assoc.isComplete());
            }
            else if (assoc.getInputMessages().iterator().next().getId().equals("checkForImprovementsResponseMessageItemDefinition_data")) {
                Assert.assertEquals(1, assoc.getAssignements().size());
                Assert.assertFalse(assoc.isComplete());
            }
            else {
                Assert.assertEquals(1, assoc.getAssignements().size());
                Assert.assertTrue(assoc.isComplete());
            }
        }
        
        // Test 7
        MessageTransformation transfo7 = messageMatcher.computeMessageTransformation(bpmn, "gwt-uid-140");
        Assert.assertNotNull(transfo7);
        Assert.assertEquals(1, transfo7.getAssociations().size());
        Assert.assertEquals(1, transfo7.getAssociations().get(0).getAssignements().size());
        Assert.assertTrue(transfo7.getAssociations().get(0).isComplete());
        
        // Test 8
        MessageTransformation transfo8 = messageMatcher.computeMessageTransformation(bpmn, "gwt-uid-152");
        Assert.assertNotNull(transfo8);
        // Only the absence of incomplete associations is checked; the number of associations and
        // their assignments are left open.
        Assert.assertEquals(0, transfo8.getIncompleteAssociations().size());
        
        // Test 9
        MessageTransformation transfo9 = messageMatcher.computeMessageTransformation(bpmn, "gwt-uid-164");
        Assert.assertNotNull(transfo9);
        Assert.assertEquals(1, transfo9.getAssociations().size());
        // Completeness is not asserted for this association, only its single assignment.
        Assert.assertEquals(1, transfo9.getAssociations().get(0).getAssignements().size());

        // With both thresholds at 0, parts rated 0 are candidates but never picked
        this.props.setSemanticThreshold(0);
        // The thresholds are changed on the props object after the matcher was built from it.
        this.props.setSyntacticThreshold(0);
        // The second task is recomputed with the same matcher and must still leave exactly one
        // incomplete association, as it did under the earlier thresholds.
        Assert.assertEquals(1, messageMatcher.computeMessageTransformation(bpmn, "gwt-uid-22").getIncompleteAssociations().size());
     }
}
