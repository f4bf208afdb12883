/*
 * Tests the XPath generator from the factory returned by MessageMatchingFactoryImpl.getInstance()
 * against factorization, formula and regular-expression rules loaded from classpath CSV files.
 * Each test maps input concept URIs to XPath variable names such as "$param1" and asks for an
 * expression that yields a target concept. It then compares the returned string exactly, or
 * against one of two accepted results. Because the registries come from that factory, setUp clears
 * and reimports all three before every test, so each test starts from the CSV rules alone. The
 * cases cover identical input and output, regex extraction, picking one input out of several,
 * joining inputs through a factorization, no rule at all (null), and formulas.
 */
package com.fenlalin.easiersbs.matching.message.test;

import com.fenlalin.easiersbs.matching.message.MessageMatchingFactoryImpl;
import com.fenlalin.easiersbs.matching.message.api.MessageMatchingFactory;
import com.fenlalin.easiersbs.matching.message.api.MessageMatchingRegistryManager;
import com.fenlalin.easiersbs.matching.message.api.matcher.generator.XPathGenerator;
import com.fenlalin.easiersbs.matching.message.api.registry.FactorizationRegistry;
import com.fenlalin.easiersbs.matching.message.api.registry.FormulaRegistry;
import com.fenlalin.easiersbs.matching.message.api.registry.RegularExpressionRegistry;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import junit.framework.Assert;

import org.junit.Before;
import org.junit.Test;

/**
 * Test cases for the XPathGenerator
 */
public class XPathGeneratorTest {
	// Test fixture
	private MessageMatchingFactory factory = MessageMatchingFactoryImpl.getInstance();
	/**
	 * These initialisers run for each test instance and chain factory, then manager, then each
	 * registry, so the registries are the ones that factory holds.
	 */
	private MessageMatchingRegistryManager manager = factory.getMessageMatchingRegistryManager();
	private FactorizationRegistry factorReg = manager.getFactorizationRegistry();
	private FormulaRegistry formulaReg = manager.getFormulaRegistry();
	private RegularExpressionRegistry regexReg = manager.getRegularExpressionRegistry();

	// CSV holding the rules
	private static final String FACTOR_CSV_URL = "./registry/factorization.csv";
	private static final String FORMULA_CSV_URL = "./registry/formula.csv";
	private static final String REGEX_CSV_URL = "./registry/regex.csv";

	/**
	 * Reload the registries from the CSV files
	 */
	@Before
	public void setUp() throws IOException {
		// Clearing before import means rules added by a test, such as the Year expression in
		// testXPathGeneratorDateTimeToYear, and earlier imports do not stay around for the next
		// test.
		factorReg.removeAllFactorizations();
		URL factorCsv = Thread.currentThread().getContextClassLoader().getResource(FACTOR_CSV_URL);
		factorReg.importCSV(factorCsv);

		formulaReg.removeAllFormulas();
		URL formulaCsv = Thread.currentThread().getContextClassLoader().getResource(FORMULA_CSV_URL);
		formulaReg.importCSV(formulaCsv);

		regexReg.removeAllRegularExpressions();
		URL regexCsv = Thread.currentThread().getContextClassLoader().getResource(REGEX_CSV_URL);
		regexReg.importCSV(regexCsv);
	}

	/**
	 * Simple test where input and output concepts are identical
	 */
	@Test
	public void testXPathGeneratorSimple() {
		XPathGenerator xpathGen = factory.newXPathGenerator();
		Map<URI, String> inputConcepts = new HashMap<URI, String>();
		inputConcepts.put(URI.create("http://testRegistry#Date"), "$param1");
		// The target is the only input concept, so the expected result is the variable name itself
		// with no wrapping call.
		String xpath = xpathGen.generateXPath(inputConcepts, URI.create("http://testRegistry#Date"));
		Assert.assertNotNull(xpath);
		Assert.assertEquals("$param1", xpath);
	}

	/**
	 * Generation including Regular Expressions
	 */
	@Test
	public void testXPathGeneratorDateTimeToYear() {
		XPathGenerator xpathGen = factory.newXPathGenerator();
		Map<URI, String> inputConcepts = new HashMap<URI, String>();
		inputConcepts.put(URI.create("http://testRegistry#DateTime"), "$param1");
		String xpath = xpathGen.generateXPath(inputConcepts, URI.create("http://testRegistry#Year"));
		Assert.assertNotNull(xpath);
		// The capture group wraps only the four-digit year, and the replacement '$1' keeps just
		// that group. In Java source "\\s" is a single backslash followed by s in the expected
		// text.
		Assert.assertEquals(
				"fn:replace($param1, '([0-9]{4})-[0-9]{2}-[0-9]{2}\\s[0-9]{2}:[0-9]{2}:[0-9]{2}', '$1');", xpath);

		// A regular expression keeps its backslashes
		regexReg.addRegularExpression(URI.create("http://testRegistry#Year"), "\\d{4}");
		// After the Year rule is added, the same call is expected to put "\d{4}" inside the
		// capture group in place of "[0-9]{4}". So the Year part of the DateTime pattern is
		// expected to follow the regex registry entry.
		xpath = xpathGen.generateXPath(inputConcepts, URI.create("http://testRegistry#Year"));
		Assert.assertEquals(
				"fn:replace($param1, '(\\d{4})-[0-9]{2}-[0-9]{2}\\s[0-9]{2}:[0-9]{2}:[0-9]{2}', '$1');", xpath);
	}

	/**
	 * Generation with multiple input concepts of which only one is needed
	 */
	@Test
	public void testXPathGeneratorDateAndTimeToYear() {
		XPathGenerator xpathGen = factory.newXPathGenerator();
		Map<URI, String> inputConcepts = new HashMap<URI, String>();
		inputConcepts.put(URI.create("http://testRegistry#Date"), "$param1");
		inputConcepts.put(URI.create("http://testRegistry#Time"), "$param2");

		// Only the Date input can yield Year, so the expected expression uses $param1 alone, with
		// the date-only pattern, and never refers to $param2.
		String xpath = xpathGen.generateXPath(inputConcepts, URI.create("http://testRegistry#Year"));
		Assert.assertNotNull(xpath);
		Assert.assertEquals("fn:replace($param1, '([0-9]{4})-[0-9]{2}-[0-9]{2}', '$1');", xpath);
	}

	/**
	 * Generation of a factorization using multiple input parameters
	 */
	@Test
	public void testXPathGeneratorTimeAndDateToDateTime() {
		XPathGenerator xpathGen = factory.newXPathGenerator();
		Map<URI, String> inputConcepts = new HashMap<URI, String>();
		inputConcepts.put(URI.create("http://testRegistry#Date"), "$param1");
		inputConcepts.put(URI.create("http://testRegistry#Time"), "$param2");

		String xpath = xpathGen.generateXPath(inputConcepts, URI.create("http://testRegistry#DateTime"));
		Assert.assertNotNull(xpath);
		// The inputs are joined with '~~' as Time ($param2) then Date ($param1), which matches the
		// pattern's group order. The replacement then emits groups 4 to 6 first, joined by '-',
		// then a literal \s, then groups 1 to 3 joined by ':'.
		Assert.assertEquals(
				"fn:replace(fn:string-join(($param2,$param1),'~~'), '([0-9]{2}):([0-9]{2}):([0-9]{2})~~([0-9]{4})-([0-9]{2})-([0-9]{2})', '$4-$5-$6\\s$1:$2:$3');",
				xpath);
	}

	/**
	 * Test of generation when no rule exists
	 */
	@Test
	public void testXPathGeneratorTimeToDate() {
		XPathGenerator xpathGen = factory.newXPathGenerator();
		Map<URI, String> inputConcepts = new HashMap<URI, String>();
		inputConcepts.put(URI.create("http://testRegistry#Time"), "$param1");
		String xpath = xpathGen.generateXPath(inputConcepts, URI.create("http://testRegistry#Date"));
		// A null result, not an empty string, is what signals that no rule leads from Time to
		// Date.
		Assert.assertNull(xpath);
	}

	/**
	 * Test of formula generation with multiple candidate input parameters
	 */
	@Test
	public void testFormulaGeneratorTempCelciusToFehrenheit() {
		XPathGenerator xpathGen = factory.newXPathGenerator();
		Map<URI, String> inputConcepts = new HashMap<URI, String>();
		inputConcepts.put(URI.create("http://testRegistry#Kelvin"), "$param1");
		inputConcepts.put(URI.create("http://testRegistry#Farhrenheit"), "$param2");
		inputConcepts.put(URI.create("http://testRegistry#Date"), "$param3");
		String xpath = xpathGen.generateXPath(inputConcepts, URI.create("http://testRegistry#Celcius"));
		Assert.assertNotNull(xpath);
		// Either formula is accepted, so the test does not fix which candidate input the generator
		// picks. The Date input must not appear in either.
		Assert.assertTrue(xpath.equals("number($param1) + 273.15") || xpath.equals("( number($param2) * 1.8 ) + 32"));
	}

	/**
	 * Test the generation when the same input and output concept is provided.
	 */
	@Test
	public void testFormulaGeneratorCmToCm() {
		XPathGenerator xpathGen = factory.newXPathGenerator();
		Map<URI, String> inputConcepts = new HashMap<URI, String>();
		inputConcepts.put(URI.create("http://testRegistry#Centimeters"), "$param1");
		String xpath = xpathGen.generateXPath(inputConcepts, URI.create("http://testRegistry#Centimeters"));
		Assert.assertNotNull(xpath);
		// The same identity case as testXPathGeneratorSimple, checked with a second concept.
		Assert.assertEquals("$param1", xpath);
	}
}
