/*
 * Unit tests pin down the matching utilities on small hand-built inputs: integer vector
 * arithmetic, splitting concept URI fragments into lowercase words, and cycle detection in an
 * operation dependency map. Each test builds its own data and shares no state with the others, so
 * they can run in any order. The expected numbers come from tracing the inputs by hand.
 */
package com.fenlalin.easiersbs.test;

import com.fenlalin.easiersbs.matching.service.ProfileFactoryImpl;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchElement;
import com.fenlalin.easiersbs.matching.service.util.ProfileUtil;
import com.fenlalin.easiersbs.matching.service.util.SimilarityUtil;
import com.fenlalin.easiersbs.matching.service.util.VectorUtil;
import com.fenlalin.easiersbs.registry.service.api.model.Operation;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticElement;
import com.fenlalin.easiersbs.registry.service.impl.model.OperationImpl;
import com.fenlalin.easiersbs.registry.service.impl.model.SemanticElementImpl;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import junit.framework.Assert;

import org.junit.Test;

public class UtilsTest
{

    /**
     * Tests the vector utility
     */
    @Test
    public void testVectorUtil()
    {
        int[] vec1 = new int[] { 1, 2, 2 };
        int[] vec2 = new int[] { 4, 5, 6 };
        int[] vec3 = new int[] { 0, 0, 0 };
        // vec4 is shorter than vec1 so the dot product can be checked on vectors of unequal
        // length.
        int[] vec4 = new int[] { 1, 2 };

        // Magnitude of {1, 2, 2} is sqrt(1 + 4 + 4) = 3, chosen so the result is an exact double.
        Assert.assertEquals(Double.valueOf(3), Double.valueOf(VectorUtil.magnitude(vec1)));
        Assert.assertEquals(Double.valueOf(0.0), Double.valueOf(VectorUtil.magnitude(vec3)));
        // 1*4 + 2*5 + 2*6 = 26.
        Assert.assertEquals(26, VectorUtil.dotProduct(vec1, vec2));
        Assert.assertEquals(0, VectorUtil.dotProduct(vec1, vec3));
        // Lengths 3 and 2 must give 0 rather than an exception.
        Assert.assertEquals(0, VectorUtil.dotProduct(vec1, vec4));
        // Normalizing divides each component by the magnitude 3, so the first component is 1/3.
        Assert.assertEquals(Double.valueOf(0.3333333333333333), Double.valueOf(VectorUtil
                .normalize(vec1)[0]));
    }

    /**
     * Tests the similarity calculation utility
     * 
     * @throws URISyntaxException
     */
    @Test
    public void testSimilarityUtil() throws URISyntaxException
    {
        // One element carries both concepts, so both fragments feed a single extraction.
        SemanticElement element = new SemanticElementImpl();
        element
                .addSemanticConcept(new URI(
                        "http://semantics.example/easiersbs/test.owl#SuperConcept-withSeveralWords_Usefull4tests"));
        element.addSemanticConcept(new URI(
                "http://semantics.example/easiersbs/test.owl#anotherTwo"));
        Set<SemanticElement> elements = new HashSet<SemanticElement>();
        elements.add(element);
        List<String> results = SimilarityUtil.extractElementRelatedWords(elements);

        // The two fragments together must yield nine words, and the checks below show they come
        // back lowercased.
        Assert.assertEquals(9, results.size());
        Assert.assertTrue(results.contains("super"));
        Assert.assertTrue(results.contains("with"));
        Assert.assertTrue(results.contains("tests"));
        Assert.assertTrue(results.contains("another"));
    }

    /**
     * Tests the extraction of words from URIs
     * 
     * @throws URISyntaxException
     */
    @Test
    public void testExtractRelatedWords() throws URISyntaxException
    {
        Set<URI> uris = new HashSet<URI>();
        Set<URI> singleUri = new HashSet<URI>();

        // An empty URI set gives an empty list, not null.
        Assert.assertEquals(0, SimilarityUtil.extractUriRelatedWords(uris).size());

        uris.add(new URI(
                "http://www.semantics.example/easiersbs/test#SuperConcept-withSeveralWords_Usefull4tests"));

        // Does not contain a fragment so nothing should be extracted
        uris.add(new URI("http://www.semantics.example/easiersbs/test/noconcept"));
        uris.add(new URI("http://www.semantics.example/easiersbs/test#anotherTwo"));

        singleUri.add(new URI("http://www.semantics.example/easiersbs/test#oneTwo_Three"));

        // Nine matches the previous test, since the fragmentless URI adds no words.
        Assert.assertEquals(9, SimilarityUtil.extractUriRelatedWords(uris).size());
        // "oneTwo_Three" yields three words.
        Assert.assertEquals(3, SimilarityUtil.extractUriRelatedWords(singleUri).size());

        Set<SearchElement> elements = new HashSet<SearchElement>();

        // The same URI sets are wrapped in search elements made by the factory singleton.
        elements.add(ProfileFactoryImpl.getInstance().newSemanticElement("foo", uris, true));
        elements.add(ProfileFactoryImpl.getInstance().newSemanticElement("bar", singleUri, false));

        // 14 is two more than the 9 + 3 taken from the URI sets alone, so the element path counts
        // words beyond the concept fragments.
        Assert.assertEquals(14, SimilarityUtil.extractElementRelatedWords(elements).size());
    }

    /**
     * Tests the cycle detection in operation dependencies
     * 
     */
    @Test
    public void testCycleDetection()
    {
        OperationImpl op1 = new OperationImpl(new QName("Test", "Op1"), new QName("Test", "Serv1"));
        OperationImpl op2 = new OperationImpl(new QName("Test", "Op2"), new QName("Test", "Serv1"));
        OperationImpl op3 = new OperationImpl(new QName("Test", "Op3"), new QName("Test", "Serv2"));
        OperationImpl op4 = new OperationImpl(new QName("Test", "Op4"), new QName("Test", "Serv2"));

        // Maps each operation to the set of operations it points to; every operation gets an entry
        // first so the deps.get calls below never return null.
        Map<Operation, Set<Operation>> deps = new HashMap<Operation, Set<Operation>>();
        deps.put(op1, new HashSet<Operation>());
        deps.put(op2, new HashSet<Operation>());
        deps.put(op3, new HashSet<Operation>());
        deps.put(op4, new HashSet<Operation>());

        // no cycle
        deps.get(op3).add(op4);
        deps.get(op3).add(op2);

        deps.get(op4).add(op2);
        deps.get(op2).add(op1);

        // The edges op3->op4->op2->op1 plus op3->op2 join two paths but close no loop.
        Assert.assertFalse(ProfileUtil.hasCycle(deps));

        // Clearing the sets instead of the map keeps all four keys, so the second graph can reuse
        // deps.get.
        for (Set<Operation> dep : deps.values())
        {
            dep.clear();
        }

        // cycle op4->op3->op2->op4
        deps.get(op4).add(op3);
        deps.get(op3).add(op2);

        deps.get(op2).add(op4);
        // op2 also leads out to op1, a dead end, so the loop must be found despite that branch.
        deps.get(op2).add(op1);

        Assert.assertTrue(ProfileUtil.hasCycle(deps));

    }

}
