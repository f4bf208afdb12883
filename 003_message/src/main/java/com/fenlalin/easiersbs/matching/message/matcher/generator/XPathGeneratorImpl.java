package com.fenlalin.easiersbs.matching.message.matcher.generator;

import com.fenlalin.easiersbs.matching.message.api.MessageMatchingRegistryManager;
import com.fenlalin.easiersbs.matching.message.api.matcher.generator.XPathGenerator;
import com.fenlalin.easiersbs.matching.message.api.registry.FactorizationRegistry;
import com.fenlalin.easiersbs.matching.message.api.registry.FormulaRegistry;
import com.fenlalin.easiersbs.matching.message.api.registry.RegularExpressionRegistry;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.regex.Matcher;

/**
 * Util class used for the matching phases, it provides a method that computes an XPath expression
 * to transform two or more XML messages.
 */
public class XPathGeneratorImpl implements XPathGenerator {

	private FactorizationRegistry factorReg;
	private FormulaRegistry formulaReg;
	private RegularExpressionRegistry regexReg;
	
	public XPathGeneratorImpl(MessageMatchingRegistryManager registriesManager) {
		factorReg = registriesManager.getFactorizationRegistry();
		formulaReg = registriesManager.getFormulaRegistry();
		regexReg = registriesManager.getRegularExpressionRegistry();
	}

	/**
	 * Returns the input's own XPath when the output concept is already among the inputs. A formula
	 * is tried only for an output without a factorization, and a null formula result falls back to
	 * the syntactic transformation. The result may still be null.
	 */
	@Override
	public String generateXPath(Map<URI, String> inputConcepts, URI outputConcept) {
		String res = null;
		
		// The incoming message is the output message
		if(inputConcepts.containsKey(outputConcept)) {
			return inputConcepts.get(outputConcept);
		}
		if(!factorReg.hasFactorization(outputConcept)) {
			if(formulaReg.hasFormula(outputConcept)) {
				res = generateXPathMathExpression(inputConcepts, outputConcept);
			}
		}
		if(res == null) {
			res = generateSyntacticXPathTransformation(inputConcepts, outputConcept);
		}
		return res;
	}
	
	/**
	 * Only inputs without a factorization can feed a formula. Each %%uri%% marker becomes
	 * number(xpath) of the matching input. The first formula left with no marker wins; otherwise
	 * the result is null.
	 */
	private String generateXPathMathExpression(Map<URI, String> inputConcepts, URI outputConcept) {
		Map<URI, String> potentialInputs = new HashMap<URI, String>();
		// Map the input concepts
		for(Entry<URI, String> inputConcept : inputConcepts.entrySet()) {
			if(!factorReg.hasFactorization(inputConcept.getKey())) {
				potentialInputs.put(inputConcept.getKey(), inputConcept.getValue());
			}
		}
		for(String formula : formulaReg.getFormulas(outputConcept)) {
			for(URI concept : extractUrisFromFactorization(formula)) {
				if(!potentialInputs.isEmpty() && potentialInputs.containsKey(concept)) {
					// The XPath is taken literally, a leading '$' included.
					formula = replaceConceptWithString(formula, concept, 
							"number(" + potentialInputs.get(concept) + ")");
				}
			}
			
			// Only a formula with no remaining concept markers is usable
			if(!formula.contains("%%")) {
				return formula;
			}
		}
		
		return null;
	}

	/**
	 * Builds fn:replace(source, pattern, replacement). With one input $x whose factor is %%u%%
	 * with regex \d+, and an output factor of %%u%%, the result is fn:replace($x, '(\d+)',
	 * '($1)');
	 */
	private String generateSyntacticXPathTransformation(Map<URI, String> inputConcepts,
			URI outputConcept) {
		// Creating an associative array between the XPath input elements and their factorization
		Map<String, String> inputFactors = new HashMap<String, String>();
		for (Entry<URI, String> input : inputConcepts.entrySet()) {
			inputFactors.put(input.getValue(), factorReg.getCompleteFactorization(input.getKey()));
		}
		// Taking the output element's factorization
		String outputFactor = factorReg.getCompleteFactorization(outputConcept);

		// Creating an associative array between the concepts of the factorization of the output
		// element and the position in the matching list
		Map<URI, Integer> outputMapping = new HashMap<URI, Integer>();
		// 0 means the output concept has not yet been found in any input. Any 0 left after the
		// scan makes the transformation impossible.
		for (URI uri : extractUrisFromFactorization(outputFactor)) {
			outputMapping.put(uri, 0);
		}
		
		// Used to build up the system
		int count = 1;
		List<String> unusedInput = new ArrayList<String>();
		
		// For each input factorization...
		for (Entry<String, String> input : inputFactors.entrySet()) {
			// ... check which concepts of this factorization are in the output factorization...
			boolean used = false;
			for (URI inputConcept : extractUrisFromFactorization(input.getValue())) {
				// ...for each, take its declared regular expression
				String inputRegex = regexReg.getRegularExpression(inputConcept);
				
				// Build up the system (count it) if the input coming concept
				// is in the outputs
				if (outputMapping.containsKey(inputConcept)) {
					// Wrapping the regular expression in brackets to be sure
					// we have only one operand as a parameter of the replace
					// method of the intermediate string
					inputFactors.put(input.getKey(), replaceConceptWithString(
							inputFactors.get(input.getKey()), inputConcept,
							"(" + inputRegex + ")", true));
					// When several inputs carry the same concept, the last input processed keeps
					// the number.
					outputMapping.put(inputConcept, count++);
					
					// Set this input factor as used
					used = true;
				}
				
				// Replace the remaining occurrences of the concept URI with its regular expression
				inputFactors.put(input.getKey(), replaceConceptWithString(
						inputFactors.get(input.getKey()), inputConcept, inputRegex));
			}
			
			// If there is unused input factor, register it
			if (!used) {
				unusedInput.add(input.getKey());
			}
		}
		
		// If there is at least one unused output element, it is
		// impossible to build up the transformation since we don't
		// have all required input elements
		if (outputMapping.containsValue(0)) {
			return null;
		}
		
		// Remove all unused input factors
		for (String key : unusedInput) {
			// Removal is done after the scan because removing during the entrySet iteration would
			// throw.
			inputFactors.remove(key);
		}

		StringBuilder xpath = new StringBuilder();
		StringBuilder pattern = new StringBuilder();
		xpath.append("fn:replace(");
		// Inputs are joined with '~~' and their patterns with the same separator, so the pattern
		// matches the joined string. Both use the same unmodified map's iteration order.
		if (inputFactors.size() > 1) {
			xpath.append("fn:string-join((");
			// This is a multi-element transformation
			for (Entry<String, String> in : inputFactors.entrySet()) {
				xpath.append(in.getKey() + ",");
				pattern.append(in.getValue() + "~~");
			}
			// The inputs form one sequence: fn:string-join(($a,$b),'~~')
			xpath.replace(xpath.length() - 1, xpath.length(), "),\'~~\')");
			// We want to remove the last separator as it has been
			// added as many times as necessary
			pattern.delete(pattern.length() - 2, pattern.length());
		} else if (inputFactors.size() == 1) {
			// This is a one-to-one element transformation
			Entry<String, String> in = inputFactors.entrySet().iterator().next();
			pattern.append(in.getValue());
			xpath.append(in.getKey());
		} else {
			// No input contributed a concept, so there is nothing to transform.
			return null;
		}
		
		// Now, we have to replace the matching made from output concepts
		// Note that the mapping between the counts and the input matching concepts
		// has been made at the beginning of this process.
		for (Entry<URI, Integer> out : outputMapping.entrySet()) {
			outputFactor = replaceConceptWithString(outputFactor, out.getKey(), "($" + out.getValue() + ")");
		}
		
		xpath.append(", \'" + pattern.toString() + "\', \'" + outputFactor + "\');");
		
		return xpath.toString();
	}
	
	private Set<URI> extractUrisFromFactorization(String factorization) {
		// Listed in the order the factorization names them, which is the order of their groups
		Set<URI> res = new LinkedHashSet<URI>();
		for(String concept : factorization.split("%%")) {
			if(concept.matches("[a-z]+://\\w+#\\w+")) {
				res.add(URI.create(concept));
			}
		}
		return res;
	}
	
	private String replaceConceptWithString(String src, URI concept, String replacement) {
		return replaceConceptWithString(src, concept, replacement, false);
	}
	
	/**
	 * The concept is used as a regex while the replacement is taken literally, '\' and '$'
	 * included.
	 */
	private String replaceConceptWithString(String src, URI concept, String replacement, 
			boolean firstOnly) {
		String conceptRegex = "%%" + concept.toString() + "%%";
		if(firstOnly) {
			return src.replaceFirst(conceptRegex, Matcher.quoteReplacement(replacement));
		} else {
			return src.replaceAll(conceptRegex, Matcher.quoteReplacement(replacement));
		}
	}

}
