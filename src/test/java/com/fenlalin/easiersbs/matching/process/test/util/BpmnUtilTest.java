/*
 * Tests BpmnUtil against a BPMN definitions document read from the classpath resource
 * simple/Sabpmn.xml. Before each test, setUp parses that document into a Definitions object with
 * an easybox reader. One test checks that task extraction finds the expected tasks, including the
 * one with id servicetaskId. The other test finds that task and checks the counts in the search
 * profile built from it.
 */
package com.fenlalin.easiersbs.matching.process.test.util;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.api.XmlContextFactory;
import com.ebmwebsourcing.easybox.api.XmlObjectReadException;
import com.ebmwebsourcing.easybox.api.XmlObjectReader;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Definitions;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Task;
import com.fenlalin.easiersbs.matching.process.util.BpmnUtil;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchPart;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchProfile;
import com.fenlalin.easiersbs.registry.service.impl.util.ServiceUtil;

import java.net.URL;
import java.util.Iterator;
import java.util.Set;

import junit.framework.Assert;

import org.junit.Before;
import org.junit.Test;

public class BpmnUtilTest {
	private static final String BPMN_URL = "simple/Sabpmn.xml";

	/**
	 * Resolved once per test instance through the context class loader; if the resource is not on
	 * the test classpath this is null and parsing in setUp fails.
	 */
	private URL simpleBpmnUrl = Thread.currentThread().getContextClassLoader()
	        .getResource(BPMN_URL);

	private Definitions simpleSabpmn;

	@Before
	public void setUp() throws XmlObjectReadException {
		// we read the BPMN definition into an easybpmn object
		XmlContextFactory xmlContextFactory = new XmlContextFactory();
		XmlContext xmlContext = xmlContextFactory.newContext();
		XmlObjectReader reader = xmlContext.createReader();
		// Parsed again before every test, so each test works on its own Definitions object.
		simpleSabpmn = reader.readDocument(simpleBpmnUrl,
		        Definitions.class);
	}

	@Test
	public void testExtractTasks() {
		Set<Task> tasks = BpmnUtil.extractTasks(simpleSabpmn);
		Assert.assertNotNull(tasks);
		// The fixture is expected to hold exactly three tasks.
		Assert.assertEquals(3, tasks.size());
		
		boolean res = false;
		Iterator<Task> it = tasks.iterator();
		while(it.hasNext()){
			if (it.next().getId().equals("servicetaskId")) {
				res = true;
			}
		}
		
		Assert.assertTrue(res);
	}
	
	@Test
	public void testExtractSearchProfile() {
		// this is the task we want to extract the profile from
		Set<Task> tasks = BpmnUtil.extractTasks(simpleSabpmn);
		Task targetTask = null;
		Iterator<Task> it = tasks.iterator();
		while(it.hasNext()){
			Task t = it.next();
			if (t.getId().equals("servicetaskId")) {
				targetTask = t;
				// Stops at the first task with this id, so a later duplicate would be ignored.
				break;
			}
		}
		Assert.assertNotNull(targetTask);
		
		SearchProfile profile = BpmnUtil.extractSearchProfile(targetTask);
		
		Assert.assertNotNull(profile);
		// The fixture's service task has no interface concepts but two operation concepts.
		Assert.assertEquals(0, profile.getSemanticInterface().getSemanticConcepts().size());
		Assert.assertEquals(2, profile.getSemanticOperation().getSemanticConcepts().size());
		Assert.assertEquals(3, ServiceUtil.getFlattenElements(profile.getInputSemanticElement()).size());
		Assert.assertEquals(1, ServiceUtil.getFlattenElements(profile.getOutputSemanticElement()).size());
	}
	
	
}
