/*
 * Exercises the three message-matching registries reached through the factory's registry manager.
 * Factorizations and regular expressions map a concept URI to one string, while formulas map it to
 * a collection of strings. Each registry test adds an entry under a test URI, checks the lookups,
 * removes it, imports a classpath CSV, checks the count and one value, and ends by removing
 * everything. The exact counts assume the registry is empty when a test starts, a state every test
 * here restores before it ends.
 */
package com.fenlalin.easiersbs.matching.message.test;

import com.fenlalin.easiersbs.matching.message.MessageMatchingFactoryImpl;
import com.fenlalin.easiersbs.matching.message.api.MessageMatchingFactory;
import com.fenlalin.easiersbs.matching.message.api.MessageMatchingRegistryManager;
import com.fenlalin.easiersbs.matching.message.api.registry.FactorizationRegistry;
import com.fenlalin.easiersbs.matching.message.api.registry.FormulaRegistry;
import com.fenlalin.easiersbs.matching.message.api.registry.RegularExpressionRegistry;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import junit.framework.Assert;

import org.junit.Test;

/**
 * Test the message matching registery manager.
 * 
 *
 */
public class RegistryTest {

    /**
     * The factory.
     */
    private MessageMatchingFactory factory = MessageMatchingFactoryImpl.getInstance();
    
    /**
     * The test uri for test.
     */
    private static final String TEST_URI = "http://testRegistry#concept";
    
    /**
     * The csv to import for factorization.
     */
    private static final String FACTOR_CSV_URL  = "./registry/factorization.csv";
    
    /**
     * The csv to import for formula.
     */
    private static final String FORMULA_CSV_URL  = "./registry/formula.csv";
    
    /**
     * The csv to import for regex.
     */
    private static final String REGEX_CSV_URL  = "./registry/regex.csv";
    
    /**
     * Test to get a fresh Message Matching Registry Manager.
     */
    @Test
    public void testNewMessageMatchingRegistryManager() {
        // The manager must not be null, and all three registries are then reached through it.
        MessageMatchingRegistryManager manager = this.factory.getMessageMatchingRegistryManager();
        Assert.assertNotNull(manager);   
        
        FactorizationRegistry factorReg = manager.getFactorizationRegistry();
        // Each registry is emptied and checked for zero entries, the starting state the counts in
        // the other tests expect.
        factorReg.removeAllFactorizations();
        Assert.assertEquals(0, factorReg.getAllFactorizations().size());
        
        FormulaRegistry formulaReg = manager.getFormulaRegistry();
        formulaReg.removeAllFormulas();
        Assert.assertEquals(0, formulaReg.getAllFormulas().size());
        
        RegularExpressionRegistry regexReg = manager.getRegularExpressionRegistry();
        regexReg.removeAllRegularExpressions();
        Assert.assertEquals(0, regexReg.getAllRegularExpressions().size());   
    }
    
    /**
     * Test the Factorization Registry.
     * @throws URISyntaxException
     * @throws IOException
     */
    @Test
    public void testFactorizationRegistry() throws URISyntaxException, IOException {
        MessageMatchingRegistryManager manager = this.factory.getMessageMatchingRegistryManager();
        
        FactorizationRegistry factorReg = manager.getFactorizationRegistry();
        
        // Test add
        factorReg.addFactorization(new URI(TEST_URI), "%%http://testRegistry#otherConcept%%-£");
        // A count of 1 after a single add assumes nothing else was registered when this test
        // began.
        Assert.assertEquals(1, factorReg.getAllFactorizations().size());
        Assert.assertTrue(factorReg.hasFactorization(new URI(TEST_URI)));
        Assert.assertEquals("%%http://testRegistry#otherConcept%%-£", factorReg.getDirectFactorization(new URI(TEST_URI)));
        // The test expects the direct and complete lookups to return the stored string unchanged
        // while this is the only entry.
        Assert.assertEquals("%%http://testRegistry#otherConcept%%-£", factorReg.getCompleteFactorization(new URI(TEST_URI)));
        
        // Test remove
        factorReg.removeFactorization(new URI(TEST_URI));
        Assert.assertEquals(0, factorReg.getAllFactorizations().size());
        // Removing by URI must drop both the entry and the hasFactorization result.
        Assert.assertFalse(factorReg.hasFactorization(new URI(TEST_URI)));
        
        // Test import
        URL csvUrl = Thread.currentThread().getContextClassLoader().getResource(FACTOR_CSV_URL);
        // importCSV returns true on success; the test CSV is expected to add three factorizations.
        Assert.assertTrue(factorReg.importCSV(csvUrl));
        Assert.assertEquals(3, factorReg.getAllFactorizations().size());
        // Placeholders are written as %%concept URI%% with literal separators between them; here
        // the complete DateTime form runs Year, Month, Day, then Hour, Minute and Second.
        Assert.assertEquals("%%http://testRegistry#Year%%-%%http://testRegistry#Month%%-%%http://testRegistry#Day%%\\s%%http://testRegistry#Hour%%:%%http://testRegistry#Minute%%:%%http://testRegistry#Second%%", factorReg.getCompleteFactorization(new URI("http://testRegistry#DateTime")));

        // Leaves the registry empty for any test that runs after this one.
        factorReg.removeAllFactorizations();
        Assert.assertEquals(0, factorReg.getAllFactorizations().size()); 
    }
    
    /**
     * Test the Formula Registry.
     * @throws URISyntaxException 
     * @throws IOException 
     */
    @Test
    public void testFormulaRegistry() throws URISyntaxException, IOException {
        MessageMatchingRegistryManager manager = this.factory.getMessageMatchingRegistryManager();
        
        FormulaRegistry formula = manager.getFormulaRegistry();
        
        // Test add
        formula.addFormula(new URI(TEST_URI), "%%http://testRegistry#otherConcept%%*2");
        // A second formula under the same URI is kept beside the first: the count stays 1, so
        // getAllFormulas counts concepts, and both strings are found through getFormulas.
        formula.addFormula(new URI(TEST_URI), "%%http://testRegistry#anotherConcept%%+1");
        Assert.assertEquals(1, formula.getAllFormulas().size());
        Assert.assertTrue(formula.hasFormula(new URI(TEST_URI)));
        Assert.assertTrue(formula.getFormulas(new URI(TEST_URI)).contains("%%http://testRegistry#otherConcept%%*2"));
        Assert.assertTrue(formula.getFormulas(new URI(TEST_URI)).contains("%%http://testRegistry#anotherConcept%%+1"));
        
        // Test remove
        formula.removeFormulas(new URI(TEST_URI));
        // removeFormulas drops every formula of the URI at once, leaving no concept behind.
        Assert.assertEquals(0, formula.getAllFormulas().size());
        Assert.assertFalse(formula.hasFormula(new URI(TEST_URI)));
        
        
        // Test import
        URL csvUrl = Thread.currentThread().getContextClassLoader().getResource(FORMULA_CSV_URL);
        Assert.assertTrue(formula.importCSV(csvUrl));
        // The CSV is expected to add two concepts; the Celcius entry holds the Fahrenheit
        // placeholder inside an arithmetic expression.
        Assert.assertEquals(2, formula.getAllFormulas().size());
        Assert.assertTrue(formula.getFormulas(new URI("http://testRegistry#Celcius")).contains("( %%http://testRegistry#Fahrenheit%% * 1.8 ) + 32"));
        
        formula.removeAllFormulas();
        // Emptied at the end so later tests start from zero formulas.
        Assert.assertEquals(0, formula.getAllFormulas().size()); 
        
    }
    
    /**
     * Test the Regular Expression Registry.
     * @throws URISyntaxException
     * @throws IOException
     */
    @Test
    public void testRegularExpressionRegistry() throws URISyntaxException, IOException {
        MessageMatchingRegistryManager manager = this.factory.getMessageMatchingRegistryManager();
        RegularExpressionRegistry regex = manager.getRegularExpressionRegistry();
        
        // Test add
        regex.addRegularExpression(new URI(TEST_URI), "[a-zA-Z]*");
        // One regular expression per URI, and the stored pattern comes back as the same string.
        Assert.assertEquals(1, regex.getAllRegularExpressions().size());
        Assert.assertTrue(regex.hasRegularExpression(new URI(TEST_URI)));
        Assert.assertEquals("[a-zA-Z]*", regex.getRegularExpression(new URI(TEST_URI)));
        
        //Test remove
        regex.removeRegularExpression(new URI(TEST_URI));
        Assert.assertEquals(0, regex.getAllRegularExpressions().size());
        Assert.assertFalse(regex.hasRegularExpression(new URI(TEST_URI)));
        
        
        // Test import
        URL csvUrl = Thread.currentThread().getContextClassLoader().getResource(REGEX_CSV_URL);
        Assert.assertTrue(regex.importCSV(csvUrl));
        // Six entries from the CSV, with the Day pattern being exactly two digits.
        Assert.assertEquals(6, regex.getAllRegularExpressions().size());
        Assert.assertEquals("[0-9]{2}", regex.getRegularExpression(new URI("http://testRegistry#Day")));

        regex.removeAllRegularExpressions();
        // Emptied at the end so later tests start from zero regular expressions.
        Assert.assertEquals(0, regex.getAllRegularExpressions().size()); 
        
    }
}
