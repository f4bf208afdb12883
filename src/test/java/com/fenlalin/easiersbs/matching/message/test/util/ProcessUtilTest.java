/*
 * Checks ProcessUtil.findAllUseableMessages on the simple BPMN process for the task with id
 * "sendTaskId". The process is parsed from the classpath before each test. The test expects
 * exactly two messages: bookFlightResponsePart paired with 2 and DBResponsePart paired with 1.
 */
package com.fenlalin.easiersbs.matching.message.test.util;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.api.XmlContextFactory;
import com.ebmwebsourcing.easybox.api.XmlObjectReadException;
import com.ebmwebsourcing.easybox.api.XmlObjectReader;
import com.ebmwebsourcing.easybpmn.bpmn20.api.BPMNException;
import com.ebmwebsourcing.easybpmn.bpmn20.api.DefinitionsHelper;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Definitions;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.SendTask;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Task;
import com.fenlalin.easiersbs.matching.message.api.model.Message;
import com.fenlalin.easiersbs.matching.message.util.ProcessUtil;
import com.fenlalin.easiersbs.matching.service.api.EasierSBSException;

import java.net.URL;
import java.util.Map;

import junit.framework.Assert;

import org.junit.Before;
import org.junit.Test;

public class ProcessUtilTest {
	private static final String BPMN_URL = "process/simple/Definitions.xml";

	/**
	 * Resolved when each test instance is created, before setUp parses it.
	 */
	private URL simpleBpmnUrl = Thread.currentThread().getContextClassLoader().getResource(BPMN_URL);
	private Definitions simpleBpmn;

	@Before
	public void setUp() throws XmlObjectReadException {
		XmlContextFactory xmlContextFactory = new XmlContextFactory();
		XmlContext xmlContext = xmlContextFactory.newContext();
		XmlObjectReader reader = xmlContext.createReader();
		simpleBpmn = reader.readDocument(simpleBpmnUrl, Definitions.class);
	}

	@Test
	public void testFindUseableElementsInSimpleProcess() throws BPMNException, EasierSBSException {
		Task targetTask = DefinitionsHelper.findObjectInDefinitions(simpleBpmn, "sendTaskId", SendTask.class);

		Map<Message, Integer> useableElements = ProcessUtil.findAllUseableMessages(simpleBpmn, targetTask);
		Assert.assertNotNull(useableElements);
		Assert.assertEquals(2, useableElements.size());

		boolean flight = false;
		boolean db = false;

		// Any other element name, or a matching name with a different integer, fails at once
		// through Assert.fail. Together with the size check, this pins the exact contents of the
		// map.
		for (Map.Entry<Message, Integer> element : useableElements.entrySet()) {
			String elementName = element.getKey().getElement().getName();
			if (elementName.equals("bookFlightResponsePart") && element.getValue().intValue() == 2) {
				flight = true;
			} else if (elementName.equals("DBResponsePart") && element.getValue().intValue() == 1) {
				db = true;
			} else {
				Assert.fail();
			}
		}
		Assert.assertTrue(flight);
		Assert.assertTrue(db);
	}
}
