/*
 * Builds an XPath 2.0 expression that computes an output concept's value from input values given
 * as concept-to-path pairs, using three registries taken from the manager at construction. A
 * concept that is itself an input returns its path unchanged. Otherwise an arithmetic formula is
 * tried when the output has formulas and no factorization. Failing that, a string transformation
 * is built from the concepts' factorizations and their per-concept regular expressions. Both
 * routes find concepts by splitting text on the concept surround character and substitute them
 * through the replaceConceptWithString helpers; a null result means no expression could be built.
 */
package com.fenlalin.easiersbs.matching.message.matcher.generator;

import com.fenlalin.easiersbs.matching.message.api.Constants;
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

public class XPathGeneratorImpl implements XPathGenerator {
	
	private FactorizationRegistry factorReg;
	private FormulaRegistry formulaReg;
	private RegularExpressionRegistry regexReg;
	
	public XPathGeneratorImpl(MessageMatchingRegistryManager manager) {
		this.factorReg = manager.getFactorizationRegistry();
		this.formulaReg = manager.getFormulaRegistry();
		this.regexReg = manager.getRegularExpressionRegistry();
	}

	public String generateXPath(Map<URI, String> inputConcepts, URI outputConcept) {
		String res = null;
		
		if (inputConcepts.containsKey(outputConcept)) {
			return inputConcepts.get(outputConcept);
		}
		
		// Formulas are consulted only for concepts without a factorization; if none resolves, res
		// stays null and the syntactic route runs.
		if (!factorReg.hasFactorization(outputConcept)) {
			if (formulaReg.hasFormula(outputConcept)) {
				res = generateXPathMathExpression(inputConcepts, outputConcept);
			}
		}
		
		if (res == null) {
			res = generateSyntacticXPathTransformation(inputConcepts, outputConcept);
		}
		
		return res;
	}
	
	private String generateXPathMathExpression(Map<URI, String> inputConcepts, URI outputConcept) {
		Map<URI, String> potentialInputs = new HashMap<URI, String>();
		for (Entry<URI, String> inputConcept : inputConcepts.entrySet()) {
			// Inputs that have a factorization are left out, so only atomic concepts can feed a
			// formula.
			if (!factorReg.hasFactorization(inputConcept.getKey())) {
				potentialInputs.put(inputConcept.getKey(), inputConcept.getValue());
			}
		}
		
	
		// Formulas come from a HashSet, so when several can be fully resolved, the one returned
		// depends on set order.
		for (String formula : formulaReg.getFormulas(outputConcept)) {			
			for (URI concept : extractUrisFromFactorization(formula)) {
				if (!potentialInputs.isEmpty()) {
					if (potentialInputs.containsKey(concept)) {
						// The path is taken literally: path "$in/a" yields "number($in/a)".
						formula = replaceConceptWithString(formula, concept, 
								"number(" + potentialInputs.get(concept) + ")" );
					}
				}
			}
			
			// A formula counts as resolved only when no surround marker is left, that is, when
			// every concept in it was an available input.
			if (!formula.matches(".*" + Constants.CONCEPT_SURROUND_CHARACTER + ".*")) {
				return formula;
			}
		}
		
		return null;
	}
	
	private String generateSyntacticXPathTransformation(Map<URI, String> inputConcepts, URI outputConcept) {
		// Keyed by path, so two concepts that share a path keep only one factorization.
		Map<String, String> inputFactors = new HashMap<String, String>();
		for (Entry<URI, String> input : inputConcepts.entrySet()) {
			inputFactors.put(input.getValue(), factorReg.getCompleteFactorization(input.getKey()));
		}
		
				
		String outputFactor = factorReg.getCompleteFactorization(outputConcept);
		Map<URI, Integer> outputMapping = new HashMap<URI, Integer>();
		
		for (URI uri : extractUrisFromFactorization(outputFactor)) {
			// 0 marks an output concept not yet supplied by any input; count starts at 1 because
			// it numbers the regex capture groups.
			outputMapping.put(uri, 0);
		}
		
		int count = 1;
		List<String> unusedInput = new ArrayList<String>();
		for (Entry<String, String> input : inputFactors.entrySet()) {
			boolean used = false;
			for (URI inputConcept : extractUrisFromFactorization(input.getValue())) {
				String inputRegex = regexReg.getRegularExpression(inputConcept);
				if (inputRegex != null) {
					if (outputMapping.containsKey(inputConcept)) {
						// Only the first occurrence becomes a capture group. The replacement below
						// turns the remaining ones into the plain regex. Replacing a value of an existing
						// key is not a structural change, so the entry iteration stays valid.
						inputFactors.put(input.getKey(), replaceConceptWithString(inputFactors.get(input.getKey()), 
								inputConcept, "(" + inputRegex + ")", true));
						outputMapping.put(inputConcept, count++);
						used = true;
					}
					
					// Every occurrence, or every remaining one after a capture group was made,
					// becomes the concept's plain regex; concepts with no regex stay marked in the
					// pattern.
					inputFactors.put(input.getKey(), replaceConceptWithString(inputFactors.get(input.getKey()), 
							inputConcept, inputRegex));
				}
			}
			// An input that supplies no output concept is dropped below, so it adds nothing to the
			// joined string or the pattern.
			if (!used) {
				unusedInput.add(input.getKey());
			}
		}
		
		// Any output concept still at 0 has no source, so no transformation exists.
		if (outputMapping.containsValue(0)) {
			return null;
		}
		for (String key : unusedInput) {
			inputFactors.remove(key);
		}
				
		StringBuilder xpath = new StringBuilder();
		StringBuilder pattern = new StringBuilder();
		
		xpath.append("fn:replace(");
		
		if (inputFactors.size() > 1) {
			xpath.append("fn:string-join((");
			for (Entry<String, String> in : inputFactors.entrySet()) {
				xpath.append(in.getKey() + ",");
				pattern.append(in.getValue() + Constants.XPATH20_SEPARATOR);
			}
			// The values form one sequence: fn:string-join(($a,$b),'~~')
			xpath.replace(xpath.length() - 1, xpath.length(), "),'" + Constants.XPATH20_SEPARATOR + "')");
			pattern.delete(pattern.length()-2, pattern.length());
		} else if (inputFactors.size() == 1) {
			Entry<String, String> in = inputFactors.entrySet().iterator().next();
			pattern.append(in.getValue());
			xpath.append(in.getKey());
		} else {
			// Reached when no input survives, for example when the output factorization names no
			// concepts and so every input is unused.
			return null;
		}
				
		for (Entry<URI, Integer> out : outputMapping.entrySet()) {
			// Output "%%u#d%%/%%u#m%%" with d→2, m→1 becomes "$2/$1".
			outputFactor = replaceConceptWithString(outputFactor, out.getKey(), "$" + out.getValue());
		}
		

		// Result shape for a single input: fn:replace($in, 'pattern', '$1...'); with the trailing
		// semicolon included.
		xpath.append(", '" + pattern.toString() + "', '" + outputFactor + "');");
		
		return xpath.toString();
	}
	
	// Concepts are delimited by "%%" inside a factorization; they are listed in the order it names them
	private Set<URI> extractUrisFromFactorization(String factorization) {
		Set<URI> res = new LinkedHashSet<URI>();
		for (String concept : factorization.split(Constants.CONCEPT_SURROUND_CHARACTER)) {
			if (concept.matches("[a-z]+://\\S+#\\S+")) {
				res.add(URI.create(concept));
			}
		}
		
		return res;
	}
	
	private String replaceConceptWithString(String src, URI concept, String replacement) {
		// Replaces every marked occurrence of the concept.
		return replaceConceptWithString(src, concept, replacement, false);
	}
	
	/**
	 * The concept text is used as a regex, and the replacement is taken literally, "$" and "\"
	 * included.
	 */
	private String replaceConceptWithString(String src, URI concept, String replacement, boolean firstOnly) {
		// The concept is wrapped in the surround character on both sides, so only marked
		// occurrences match, not bare URI text.
		String conceptRegex = Constants.CONCEPT_SURROUND_CHARACTER + concept.toString() + Constants.CONCEPT_SURROUND_CHARACTER;
		if (firstOnly) {
			return src.replaceFirst(conceptRegex, Matcher.quoteReplacement(replacement));
		}
		
		return src.replaceAll(conceptRegex, Matcher.quoteReplacement(replacement));
	}

}
