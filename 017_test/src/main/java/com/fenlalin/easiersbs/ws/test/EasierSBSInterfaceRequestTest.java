package com.fenlalin.easiersbs.ws.test;

import com.fenlalin.easiersbs.semantic_registry.FilterType;
import com.fenlalin.easiersbs.service_matching.SearchProfileType;
import com.fenlalin.easiersbs.ws.EasierSBSInterface;
import com.fenlalin.easiersbs.ws.EasierSBSInterfaceImpl;

import junit.framework.Assert;

import org.junit.Test;

/**
 * Requests the web service answers without any match.
 */
public class EasierSBSInterfaceRequestTest {

	EasierSBSInterface easierSbsWS = new EasierSBSInterfaceImpl();

	@Test
	public void testSearchWithoutSearchFields() {
		// neither a semantic profile nor an equivalent WSDL operation: the request fails
		try {
			easierSbsWS.findSemanticProfiles(new SearchProfileType());
			Assert.fail();
		} catch (RuntimeException e) {
			Assert.assertTrue(e.getMessage().contains("search field"));
		}
	}

	@Test
	public void testListProfilesOfUnknownPartner() {
		FilterType filter = new FilterType();
		filter.setPartnerName("nobody");
		Assert.assertEquals(0, easierSbsWS.listSemanticProfiles(filter).getSemanticService().size());
	}
}
