package com.fenlalin.easiersbs.ws.test;

import com.fenlalin.easiersbs.semantic_registry.FilterType;
import com.fenlalin.easiersbs.semantic_registry.SemanticElementListType;
import com.fenlalin.easiersbs.semantic_registry.SemanticProfileType;
import com.fenlalin.easiersbs.service_matching.SearchProfileType;
import com.fenlalin.easiersbs.ws.EasierSBSInterface;
import com.fenlalin.easiersbs.ws.EasierSBSInterface_Server;
import com.fenlalin.easiersbs.ws.EasierSBSService;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.ws.soap.SOAPFaultException;

import junit.framework.Assert;

import org.junit.Test;

/**
 * Starts the server on a free port and calls it over SOAP through the client proxy.
 */
public class EasierSBSServiceTest {

	@Test
	public void testCallThroughProxy() throws Exception {
		int port;
		// Binding port 0 lets the system pick a free port; the socket is closed again so the
		// server can bind the same port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		EasierSBSInterface_Server.main(new String[] { String.valueOf(port) });
		// The service constructor fetches the WSDL from this URL, so the server must already be
		// listening.
		EasierSBSInterface easierSbsWS = new EasierSBSService(new URL("http://localhost:" + port
				+ "/EasierSBSEndpoint?wsdl")).getEasierSBSEndpoint();

		Assert.assertEquals(0.5, easierSbsWS.getProperties("").getOperationWeight());

		// a request as the schema has it: the Ontology element in the reasoner namespace
		URL onto = Thread.currentThread().getContextClassLoader().getResource("services/sawsdl-tc/ontologies/books.owl");
		HttpURLConnection post = (HttpURLConnection) new URL("http://localhost:" + port + "/EasierSBSEndpoint").openConnection();
		// With output enabled, HttpURLConnection sends the request as a POST.
		post.setDoOutput(true);
		post.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		// SOAP 1.1 wants the SOAPAction value in double quotes.
		post.setRequestProperty("SOAPAction", "\"http://www.fenlalin.com/easiersbs/ws/AddOntology\"");
		try (OutputStream out = post.getOutputStream()) {
			out.write(("<s:Envelope xmlns:s='http://schemas.xmlsoap.org/soap/envelope/'><s:Body>"
					+ "<ws:AddOntology xmlns:ws='http://www.fenlalin.com/easiersbs/ws/' xmlns:re='http://www.fenlalin.com/easiersbs/reasoner'>"
					+ "<re:Ontology><re:OntologyURI>" + onto + "</re:OntologyURI></re:Ontology>"
					+ "</ws:AddOntology></s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8));
		}
		// An HTTP error status, such as a fault response carries, makes getInputStream throw and
		// fails the test.
		try (InputStream in = post.getInputStream()) {
			// This is a plain text match, so Success must come back without a prefix.
			Assert.assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<Success>true</Success>"));
		}

		// a partner with no profile gets an empty list
		FilterType filter = new FilterType();
		filter.setPartnerName("nobody");
		Assert.assertEquals(0, easierSbsWS.listSemanticProfiles(filter).getSemanticService().size());

		// a semantic profile without its optional Interface and Operation lists is searched for
		SearchProfileType byProfile = new SearchProfileType();
		byProfile.setSemanticProfile(new SemanticProfileType());
		byProfile.getSemanticProfile().setInputElements(new SemanticElementListType());
		byProfile.getSemanticProfile().setOutputElements(new SemanticElementListType());
		Assert.assertEquals(0, easierSbsWS.findSemanticProfiles(byProfile).getResult().size());

		// neither a semantic profile nor an equivalent WSDL operation: the request gets a fault
		try {
			easierSbsWS.findSemanticProfiles(new SearchProfileType());
			// Assert.fail throws an AssertionFailedError, which the catch below does not take.
			Assert.fail();
		} catch (SOAPFaultException e) {
			Assert.assertTrue(e.getMessage().contains("search field"));
		}
	}
}
