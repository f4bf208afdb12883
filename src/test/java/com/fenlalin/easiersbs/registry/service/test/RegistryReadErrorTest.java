/*
 * Asks the shared registry manager to read a WSDL URL that points at no file, and expects a
 * RegistryException with both registries left empty.
 */
package com.fenlalin.easiersbs.registry.service.test;

import com.fenlalin.easiersbs.registry.service.api.RegistryException;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryManager;
import com.fenlalin.easiersbs.registry.service.impl.SemanticRegistryFactoryImpl;

import java.io.File;

import junit.framework.Assert;

import org.junit.Test;

/**
 * A description that can not be read is reported and registers nothing.
 */
public class RegistryReadErrorTest {

	@Test
	public void testAddUnreadableDescription() throws Exception {
		SemanticRegistryManager manager = SemanticRegistryFactoryImpl.getInstance().getSemanticRegistryManager();
		try {
			manager.addSemanticServices(new File("target/missing.wsdl").toURI().toURL());
			Assert.fail();
		} catch (RegistryException e) {
			// These counts assume the shared manager is empty when the test starts, since the
			// singleton keeps whatever earlier code in the same JVM registered.
			Assert.assertEquals(0, manager.getAllTechnicalServices().size());
			Assert.assertEquals(0, manager.getAllSemanticProfiles().size());
		}
	}
}
