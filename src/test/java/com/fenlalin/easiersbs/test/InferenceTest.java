/*
 * Checks what inference does to a search profile. It imports the books and concept ontologies into
 * the reasoner factory's ontology manager, then builds a reasoner from that manager. It extracts
 * the semantic profile of the first operation of the book price query and converts it to a search
 * profile. It then infers that profile with default matcher properties. The flattened input
 * concepts are counted before inference (7), and the rated URIs after it (17 input, 7 output).
 */
package com.fenlalin.easiersbs.test;

import com.fenlalin.easiersbs.matching.service.ProfileFactoryImpl;
import com.fenlalin.easiersbs.matching.service.api.profile.ProfileException;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchProfile;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredProfile;
import com.fenlalin.easiersbs.matching.service.matcher.MatcherPropertiesImpl;
import com.fenlalin.easiersbs.matching.service.util.ProfileUtil;
import com.fenlalin.easiersbs.reasoner.api.ReasonerException;
import com.fenlalin.easiersbs.reasoner.api.ReasonerFactory;
import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;
import com.fenlalin.easiersbs.reasoner.api.ontology.OntologyManager;
import com.fenlalin.easiersbs.reasoner.impl.ReasonerFactoryImpl;
import com.fenlalin.easiersbs.registry.service.api.RegistryException;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryManager;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;
import com.fenlalin.easiersbs.registry.service.impl.SemanticRegistryFactoryImpl;
import com.fenlalin.easiersbs.registry.service.impl.util.ServiceUtil;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

import org.junit.Assert;
import org.junit.Test;
import org.fenlalin.abslayer.service.api.Description;

public class InferenceTest {
	public static final String TEST_NAMESPACE = "http://www.fenlalin.com/easiersbs/test#";

	@Test
	public void testSemanticConceptEquals() throws ProfileException, URISyntaxException,
	MalformedURLException, RegistryException, ReasonerException {
		// Configure Reasonner Factory to use shared ontology
		ReasonerFactory factory = ReasonerFactoryImpl.getInstance();
		// No clearOntology call comes before the imports here, so whatever the shared manager
		// already holds stays loaded alongside them.
		OntologyManager manager = factory.getOntologyManager();
		URL ontoURL = Thread.currentThread().getContextClassLoader()
				.getResource("services/sawsdl-tc/ontologies/books.owl");
		manager.importOntology(ontoURL.toURI());
		URL ontoURL2 = Thread.currentThread().getContextClassLoader()
				.getResource("services/sawsdl-tc/ontologies/concept.owl");
		manager.importOntology(ontoURL2.toURI());
		// Created only after both imports, so the two ontologies are in the manager by the time
		// the reasoner is built.
		Reasoner reasoner = factory.newReasoner(manager);

		// Use registry to get a WSDL
		SemanticRegistryManager registry = SemanticRegistryFactoryImpl.getInstance().getSemanticRegistryManager();
		URL wsdlURL = Thread.currentThread().getContextClassLoader()
				.getResource("services/sawsdl-tc/queries/book_price_service.wsdl");
		Description wsdlDesc = registry.getDescription(wsdlURL);
		// Registry use here is limited to reading the description. The profile comes from the
		// first operation of the first interface, with its QName inferred from the description.
		SemanticProfile semProf = ServiceUtil.extractSemanticProfile(wsdlDesc.getInterfaces().get(0).getOperations()[0]
				.inferQName(), wsdlDesc);
		// Convert it to a Search Profile
		SearchProfile profile = ProfileFactoryImpl.getInstance().newSearchProfile(semProf);
		
		System.out.println(profile);
		// The input element tree is first flattened to its elements and then to their concepts,
		// which gives 7 URIs before any inference.
		Assert.assertEquals(7L, ServiceUtil.getFlattenConcepts(ServiceUtil.getFlattenElements(profile.getInputSemanticElement())).size());

		// Then Infer it
		InferredProfile inferedProfile = profile.infer(reasoner, new MatcherPropertiesImpl());
		Assert.assertNotNull(inferedProfile);
		
		System.out.println(inferedProfile);
		
		// The input rises from 7 concepts to 17 rated URIs, which is the growth inference is
		// expected to give with these two ontologies.
		Assert.assertEquals(17L, ProfileUtil.getFlattenRatedUris(inferedProfile.getInputSemanticElement()).size());
		// The output side is counted with the same flattening, over the inferred output element.
		Assert.assertEquals(7L, ProfileUtil.getFlattenRatedUris(inferedProfile.getOutputSemanticElement()).size());
	}
}
