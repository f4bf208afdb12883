/*
 * Tests MessageUtil against the schema and BPMN fixtures under process/simple on the test
 * classpath. Before each test, setUp builds a new reader and parses A.xsd. The BPMN test also uses
 * that reader to parse Definitions.xml. The tests check which attribute and element of bill count
 * as expected parts, the relative XPath from bill to itself, to the date element and to the id
 * attribute, and the input and output message parts found for a service task.
 */
package com.fenlalin.easiersbs.matching.message.test.util;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.api.XmlContextFactory;
import com.ebmwebsourcing.easybox.api.XmlObjectReadException;
import com.ebmwebsourcing.easybox.api.XmlObjectReader;
import com.ebmwebsourcing.easybox.api.with.WithType;
import com.ebmwebsourcing.easybpmn.bpmn20.api.BPMNException;
import com.ebmwebsourcing.easybpmn.bpmn20.api.DefinitionsHelper;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Definitions;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.ServiceTask;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Task;
import com.ebmwebsourcing.easyschema10.api.SchemaHelper;
import com.ebmwebsourcing.easyschema10.api.element.Attribute;
import com.ebmwebsourcing.easyschema10.api.element.Element;
import com.ebmwebsourcing.easyschema10.api.element.Schema;
import com.fenlalin.easiersbs.matching.message.util.MessageUtil;
import com.fenlalin.easiersbs.matching.service.api.EasierSBSException;

import java.net.URL;
import java.util.List;

import javax.xml.namespace.QName;

import junit.framework.Assert;

import org.junit.Before;
import org.junit.Test;

public class MessageUtilTest {
	private static final String BPMN_URL = "process/simple/Definitions.xml";
	/**
	 * Kept as a field so the BPMN test can parse its document with the same reader that setUp
	 * built.
	 */
	XmlObjectReader reader;
	Schema schema;

	@Before
	public void setUp() throws XmlObjectReadException {
		XmlContextFactory xmlContextFactory = new XmlContextFactory();
		XmlContext xmlContext = xmlContextFactory.newContext();
		reader = xmlContext.createReader();
		
		URL schemaUrl = Thread.currentThread().getContextClassLoader().getResource("process/simple/A.xsd");
		this.schema = reader.readDocument(schemaUrl, Schema.class);
	}

	@Test
	public void testListExpectedPartsInElements() {
		Element base = SchemaHelper.findElementByQName(schema, new QName("http://www.fenlalin.com/easiersbs/test/partner/A", "bill"));
		List<WithType> listValuableElements = MessageUtil
				.listExpectedPartsInElement(base);

		Assert.assertNotNull(listValuableElements);
		// Size two together with both flags below pins the result to exactly the id attribute and
		// the date element. Any extra or duplicate entry would change the size.
		Assert.assertEquals(2, listValuableElements.size());

		boolean flagId = false;
		boolean flagDate = false;
		for (WithType valuable : listValuableElements) {
			// The instanceof check comes before each cast, so an entry of another WithType kind is
			// skipped rather than throwing ClassCastException.
			if (valuable instanceof Attribute && ((Attribute) valuable).getName().equals("id")) {
				flagId = true;
			} else if (valuable instanceof Element && ((Element) valuable).getName().equals("date")) {
				flagDate = true;
			}
		}
		Assert.assertTrue(flagId);
		Assert.assertTrue(flagDate);
	}

	@Test
	public void testRelativeXPathInference() throws EasierSBSException {
		Element base = SchemaHelper.findElementByQName(schema, new QName("http://www.fenlalin.com/easiersbs/test/partner/A", "bill"));
		Element targetElem = SchemaHelper.findElementByQName(schema, new QName("http://www.fenlalin.com/easiersbs/test/partner/A", "date"));
		// id is looked up on bill's complex type, because it is an attribute of that type and not
		// a top-level schema component.
		Attribute targetAttr = base.getComplexType().getAttributeByName("id");

		// When the base and the target are the same element, the expected path is just "/".
		Assert.assertEquals("/", MessageUtil
				.inferRelativeXPath(base, base));
		Assert
				.assertEquals(
						"//*[namespace-uri()='http://www.fenlalin.com/easiersbs/test/partner/A'"
								+ " and local-name()='date']", MessageUtil
								.inferRelativeXPath(base, targetElem));
		// An attribute target uses the attribute axis "//@*" with the same namespace and
		// local-name tests.
		Assert
				.assertEquals(
						"//@*[namespace-uri()='http://www.fenlalin.com/easiersbs/test/partner/A'"
								+ " and local-name()='id']", MessageUtil
								.inferRelativeXPath(base, targetAttr));
	}

	@Test
	public void testFindInputAndOutputFromTask() throws XmlObjectReadException, BPMNException {
		URL simpleBpmnUrl = Thread.currentThread().getContextClassLoader().getResource(BPMN_URL);	
		Definitions simpleBpmn = reader.readDocument(simpleBpmnUrl, Definitions.class);

		// The task is looked up by its id and requested as a ServiceTask.
		Task targetTask = DefinitionsHelper.findObjectInDefinitions(simpleBpmn, "servicetaskId", ServiceTask.class);
		Assert.assertNotNull(targetTask);
		
		// Each lookup returns a message whose getElement() gives the schema element of the part.
		// The names checked here are the part elements of the task's input and output.
		Element in = MessageUtil.findInputMessage(simpleBpmn, targetTask).getElement();
		Assert.assertNotNull(in);
		Assert.assertEquals("DBQueryPart", in.getName());
		
		Element out = MessageUtil.findOutputMessage(simpleBpmn, targetTask).getElement();
		Assert.assertNotNull(out);
		Assert.assertEquals("DBResponsePart", out.getName());
	}
}
