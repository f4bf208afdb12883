/*
 * Tests run against an in-process service implementation rather than a deployed endpoint.
 * testServiceMatching registers one ontology and two SAWSDL service descriptions, lists them, then
 * queries with a WSDL operation and checks the match. testProperties reads the matching settings,
 * applies an all-null update and then an all-ones update, and compares the operation weight after
 * each.
 */
package com.fenlalin.easiersbs.ws.test;

import com.fenlalin.easiersbs.reasoner.OntologyListType;
import com.fenlalin.easiersbs.reasoner.OntologyType;
import com.fenlalin.easiersbs.semantic_registry.FilterType;
import com.fenlalin.easiersbs.semantic_registry.SemanticServiceListType;
import com.fenlalin.easiersbs.service_matching.EquivalentWsdlInfoType;
import com.fenlalin.easiersbs.service_matching.OperationType;
import com.fenlalin.easiersbs.service_matching.PropertiesType;
import com.fenlalin.easiersbs.service_matching.ResultListType;
import com.fenlalin.easiersbs.service_matching.ResultType;
import com.fenlalin.easiersbs.service_matching.SearchProfileType;
import com.fenlalin.easiersbs.service_matching.SimilarityTypeType;
import com.fenlalin.easiersbs.ws.EasierSBSInterface;
import com.fenlalin.easiersbs.ws.EasierSBSInterfaceImpl;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import javax.xml.ws.Holder;

import junit.framework.Assert;

import org.junit.Test;

public class EasierSBSInterfaceTest {

    /**
     * JUnit 4 builds a new test-class instance for each test method, so each test gets its own
     * implementation object.
     */
    EasierSBSInterface easierSbsWS = new EasierSBSInterfaceImpl();

    @Test
    public void testServiceMatching() throws URISyntaxException {
        // JAX-WS style out-parameters: each call writes its outcome into success.value and
        // details.value, and the same holders are reused so each assertion reads the latest call.
        Holder<Boolean> success = new Holder<Boolean>();
        Holder<String> details = new Holder<String>();

        OntologyType onto = new OntologyType();
        // Resolved from the test classpath; getResource returns null for a missing file, which
        // would fail here with a NullPointerException.
        URI ontoUri = Thread.currentThread().getContextClassLoader().getResource("services/sawsdl-tc/ontologies/books.owl").toURI();
        onto.setOntologyURI(ontoUri.toString());
        easierSbsWS.addOntology(onto, success, details);
        Assert.assertTrue(success.value);
        // A null details value is what a successful call leaves behind.
        Assert.assertEquals(null, details.value);

        // The count of one assumes the store started empty and holds only the ontology added
        // above.
        OntologyListType ontoList = easierSbsWS.listOntologies("");
        Assert.assertNotNull(ontoList);
        Assert.assertEquals(1, ontoList.getOntology().size());

        URL wsdlUrlBook = Thread.currentThread().getContextClassLoader().getResource("services/sawsdl-tc/services/book_Cheapestprice_service.wsdl");
        // The book service is registered with an empty second argument and the category "partner",
        // the same as the coffee service below.
        easierSbsWS.addSemanticProfile(wsdlUrlBook.toString(), "", "partner", success, details);
        Assert.assertTrue(success.value);
        Assert.assertEquals(null, details.value);
        
        URL wsdlUrlCoffee = Thread.currentThread().getContextClassLoader().getResource("services/sawsdl-tc/services/price_coffeewithwhiskey_service.wsdl");
        easierSbsWS.addSemanticProfile(wsdlUrlCoffee.toString(), "", "partner", success, details);
        Assert.assertTrue(success.value);
        Assert.assertEquals(null, details.value);

        SemanticServiceListType profileList = easierSbsWS.listSemanticProfiles(new FilterType());
        Assert.assertNotNull(profileList);
        // Two entries: the book service and the coffee service, registered in that order.
        Assert.assertEquals(2, profileList.getSemanticService().size());

        //Search
        SearchProfileType searchProfile = new SearchProfileType();
        EquivalentWsdlInfoType wsdlInfo = new EquivalentWsdlInfoType();

        URL queryUrl = Thread.currentThread().getContextClassLoader().getResource("services/sawsdl-tc/queries/book_price_service.wsdl");
        wsdlInfo.setWsdlUrl(queryUrl.toString());
        // The operation is given by its bare local name here.
        wsdlInfo.setOperationQName("get_PRICE");
        searchProfile.setEquivalentWsdlInfo(wsdlInfo);
        ResultListType resultList = easierSbsWS.findSemanticProfiles(searchProfile);
        Assert.assertNotNull(resultList);
        // Only the book price service matches, and its operation comes back in full
        // {namespace}localPart form.
        Assert.assertEquals(1, resultList.getResult().size());
        Assert.assertEquals("{http://127.0.0.1/services/sawsdl_wsdl11/BookPrice}get_PRICE", resultList.getResult().get(0).getOperation().get(0).getOperationQName());
        
        ResultType result = easierSbsWS.findBestSemanticProfile(searchProfile);
        Assert.assertNotNull(result);
        // The best match must carry the same operations as the single match found above.
        Assert.assertEquals(resultList.getResult().get(0).getOperation(), result.getOperation());

        // the operation named in {namespace}localPart form
        wsdlInfo.setOperationQName("{http://127.0.0.1/services/sawsdl_wsdl11/BookPrice}get_PRICE");
        // Naming the operation with its namespace must yield the same best match as the bare local
        // name.
        Assert.assertEquals(result.getOperation(), easierSbsWS.findBestSemanticProfile(searchProfile).getOperation());
    }

    @Test
    public void testProperties(){
        PropertiesType props = easierSbsWS.getProperties("");
        Assert.assertNotNull(props);
        // The default operation weight is 0.5; getOperationWeight returns a boxed Double.
        Assert.assertEquals(0.5, props.getOperationWeight());

        Holder<Boolean> success = new Holder<Boolean>();
        Holder<String> details = new Holder<String>();
        
        //Do we need to check for ranges?
        easierSbsWS.setProperties(null, null, null, null, null, null, null, null, null, null, null, null, success, details);
        Assert.assertTrue(success.value);
        Assert.assertEquals(null, details.value);
        
        PropertiesType props2 = easierSbsWS.getProperties("");
        Assert.assertEquals(props.getOperationWeight(), props2.getOperationWeight());
        
        // Ten weights of 1.0, then one integer setting and the cosine similarity type.
        easierSbsWS.setProperties(1d, 1d, 1d, 1d, 1d, 1d, 1d, 1d, 1d, 1d, 1, SimilarityTypeType.COSINE, success, details);
        Assert.assertTrue(success.value);
        Assert.assertEquals(null, details.value);
        
        PropertiesType props3 = easierSbsWS.getProperties("");
        // The weight has moved from 0.5 to 1.0, so the boxed values are no longer equal.
        Assert.assertFalse(props.getOperationWeight().equals(props3.getOperationWeight()));
    }
    
    
}
