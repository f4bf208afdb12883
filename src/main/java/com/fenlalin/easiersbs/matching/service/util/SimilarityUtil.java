/*
 * Text and semantic similarity measures for profile elements. Names and URI fragments are split
 * into lower-case words. An inferred element tree is scored against a target tree, while two
 * coverage maps record which nodes on each side found a match. Those maps set the DegreeOfMatch
 * and the penalty, and findElementMatchings follows the degree down either tree to pair QNames.
 */
package com.fenlalin.easiersbs.matching.service.util;

import com.fenlalin.easiersbs.matching.service.api.matcher.DegreeOfMatch;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredConcept;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredElement;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.RatedURI;
import com.fenlalin.easiersbs.matching.service.api.profile.rated.RatedSemanticElement;
import com.fenlalin.easiersbs.matching.service.profile.inferred.RatedURIImpl;
import com.fenlalin.easiersbs.matching.service.profile.rated.RatedSemanticElementImpl;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticElement;
import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericElement;
import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericPart;
import com.fenlalin.easiersbs.registry.service.impl.util.ServiceUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

public class SimilarityUtil {
	
	/**
	 * Words come from each part's name and from its concept URI fragments; URIs without a fragment
	 * add nothing, and duplicate words are kept.
	 */
	public static List<String> extractElementRelatedWords(Set<? extends GenericPart> parts) {
		List<String> res = new ArrayList<String>();

		for (GenericPart part : parts) {
			if (part.getName() != null) {
				res.addAll(splitInWords(part.getName()));
			}
			if (!part.getSemanticConcepts().isEmpty()){
				res.addAll(extractUriRelatedWords(part.getSemanticConcepts()));
			}
		}

		return res;
	}

	public static List<String> extractUriRelatedWords(Set<URI> uris) {
		List<String> res = new ArrayList<String>();

		for (URI uri : uris) {
			String frag = uri.getFragment();
			if (frag != null) {
				res.addAll(splitInWords(frag));
			}
		}

		return res;
	}

	public static List<String> splitInWords(String txt) {
		List<String> res = new ArrayList<String>();

		// Splits before each capital that is followed by lower-case letters, and on "-", "_",
		// digits and whitespace, so runs of capitals stay together. For example, "HTTPServer_2"
		// gives "http" and "server".
		for (String s : txt.split("(?=[A-Z][a-z]+)|[-_0-9\\s]")) {
			if (!s.isEmpty()) {
				res.add(s.toLowerCase());
			}
		}

		return res;
	}
	
	/**
	 * Averages, over the inferred concepts, the highest rate at which any target URI occurs among
	 * that concept's rated URIs. For example, one concept holding a target at 1.0 and one holding
	 * none give (1.0 + 0) / 2 = 0.5. An empty set gives 0.
	 */
	public static double measureSemanticSimilarity(Set<InferredConcept> inferedConcepts, Set<URI> targetConcepts) {
		double res = 0;

		if (!inferedConcepts.isEmpty() && !targetConcepts.isEmpty()) {
			double sum = 0;
			for (InferredConcept inferedConcept : inferedConcepts) {
				Set<RatedURI> ratedConcepts = inferedConcept.getRatedSemanticConcepts();
				double conceptRate = 0;
				for (URI targetConceptUri : targetConcepts) {
					RatedURI serviceConcept = new RatedURIImpl(targetConceptUri);
					if (ratedConcepts.contains(serviceConcept)) {
						for (RatedURI uri : ratedConcepts) {
							if (uri.equals(serviceConcept)) {
								conceptRate = Math.max(conceptRate, uri.getRate());
								break;
							}
						}
					}
				}
				sum += conceptRate;
			}
			res = sum/inferedConcepts.size();
		}
		return res;
	}

	/**
	 * A zero rate is FAIL. Otherwise an uncovered target node adds PLUGIN and pluginMark, an
	 * uncovered inferred node adds SUBSUMES and subsumeMark, and both give PLUGIN_SUBSUMES with
	 * the product of the marks. For example, a rate of 0.8 with both marks at 0.5 becomes 0.8 ×
	 * 0.25 = 0.2.
	 */
	public static RatedSemanticElement measureElementSimilarity(InferredElement infElement,
			SemanticElement targetElement, double subsumeMark, double pluginMark) {
		RatedSemanticElement res = new RatedSemanticElementImpl();

		if (infElement != null && targetElement != null) {
			Map<SemanticElement, Double> pluginMap = new HashMap<SemanticElement, Double>();
			for (SemanticElement element : ServiceUtil.getFlattenElements(targetElement)) {
				pluginMap.put(element, 0.0);
			}

			Map<InferredElement, Double> subsumeMap = new HashMap<InferredElement, Double>();
			for (InferredElement element : ServiceUtil.getFlattenElements(infElement)) {
				subsumeMap.put(element, 0.0);
			}
			Set<InferredElement> hierarchy = new HashSet<InferredElement>();
			hierarchy.add(infElement);
			double rate = measureElementSimilarity(infElement, targetElement, pluginMap, subsumeMap, hierarchy);

			double penalty = 1.0;

			if (rate == 0.0) {
				res.setCoverage(DegreeOfMatch.FAIL);
			} else {
				if (!isCoverageAcceptable(targetElement, pluginMap)) {
					res.setCoverage(DegreeOfMatch.PLUGIN);
					penalty = pluginMark;
				}
				if (!isCoverageAcceptable(infElement, subsumeMap)) {
					if (res.getCoverage() != DegreeOfMatch.PLUGIN) {
						res.setCoverage(DegreeOfMatch.SUBSUMES);
						// TODO find real penalty for each child coverage
					} else {
						res.setCoverage(DegreeOfMatch.PLUGIN_SUBSUMES);
					}
					penalty *= subsumeMark;
				}

				if (penalty == 1.0) {
					res.setCoverage(DegreeOfMatch.EXACT);
				}
			}			
			res.setRate(rate * penalty);
		}

		return res;
	}

	/**
	 * Rates one inferred node against every node of the target tree and keeps the strictly best,
	 * so ties keep the first. Its children are explored only when the node's own rate is not 1.0,
	 * and the result is the larger of its own rate and its children's average.
	 */
	private static double measureElementSimilarity(InferredElement infElement, SemanticElement targetElement,
			Map<SemanticElement, Double> pluginMap, Map<InferredElement, Double> subsumeMap, Set<InferredElement> hierarchy) {
		double semanticRate = 0.0;
		SemanticElement bestTarget = null;
		// Descendant semantic measure
		for (SemanticElement target : ServiceUtil.getFlattenElements(targetElement)) {
			double targetRate = measureSemanticSimilarity(infElement.getInferedSemanticConcepts(),
					target.getSemanticConcepts());
			if (targetRate > semanticRate) {
				bestTarget = target;
				semanticRate = targetRate;
			}
		}
		if (bestTarget != null) {
			pluginMap.put(bestTarget, semanticRate);
			subsumeMap.put(infElement, semanticRate);
		}

		// Handling children (compute subsumption)
		double childrenRate = 0.0;
		if (infElement.hasChildElement() && semanticRate != 1.0) {
			Double[] childRates = new Double[infElement.getChildElements().size()];
			int i = 0;
			for (InferredElement infChild : infElement.getChildElements()) {
				// A child that is already rated, or is on the current recursion path, reuses its
				// stored rate; this stops cycles.
				if (subsumeMap.get(infChild) == 0.0 && !hierarchy.contains(infChild)) {
					hierarchy.add(infChild);
					childRates[i++] = measureElementSimilarity(infChild, targetElement, pluginMap, subsumeMap, hierarchy);
					hierarchy.remove(infChild);
				} else {
					childRates[i++] = subsumeMap.get(infChild);
				}
			}
			childrenRate = VectorUtil.average(childRates);
		}
		return Math.max(semanticRate, childrenRate);
	}

	private static <E extends GenericElement<E>> boolean isCoverageAcceptable(E element,
			Map<E, Double> coverageMap) {
		return isCoverageAcceptable(element,coverageMap,new HashSet<E>());
	}
	/**
	 * A node is covered if its entry is non-zero, or if it has children and all of them are
	 * covered. An unmatched leaf is not covered, nor is an unmatched node met again through a
	 * cycle.
	 */
	private static <E extends GenericElement<E>> boolean isCoverageAcceptable(E element,
			Map<E, Double> coverageMap, Set<E> elementList) {
		if (coverageMap.get(element) != 0.0) {
			return true;
		} else if(element.hasChildElement()&&!elementList.contains(element)){
			elementList.add(element);
			for (E child : element.getChildElements()) {
				if (!isCoverageAcceptable(child, coverageMap, elementList)) {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * EXACT pairs the two roots. SUBSUMES retries each elem1 child against elem2, PLUGIN retries
	 * elem1 against each elem2 child, and PLUGIN_SUBSUMES does both.
	 */
	public static Map<QName,QName> findElementMatchings(InferredElement elem1, SemanticElement elem2){
		return findElementMatchings(elem1, elem2, new HashSet<QName>());
	}
	
	private static Map<QName,QName> findElementMatchings(InferredElement elem1, SemanticElement elem2,Set<QName> elementList){
		Map<QName,QName> res = new HashMap<QName, QName>();
		RatedSemanticElement result = measureElementSimilarity(elem1, elem2, 0.5, 0.5);
		elementList.add(elem1.getElementQName());
		// Visited QNames are shared across the whole search, so a QName seen in one branch is not
		// explored in another.
		elementList.add(elem2.getElementQName());
		if (!result.getCoverage().equals(DegreeOfMatch.FAIL)) {
			if (result.getCoverage().equals(DegreeOfMatch.EXACT)) {
				res.put(elem1.getElementQName(), elem2.getElementQName());
			} else {
				if(result.getCoverage().equals(DegreeOfMatch.SUBSUMES) ||
						result.getCoverage().equals(DegreeOfMatch.PLUGIN_SUBSUMES)){
					for(InferredElement child:elem1.getChildElements()){
						if(!elementList.contains(child.getElementQName())){
							res.putAll(findElementMatchings(child, elem2, elementList));
						}
					}
				}
				if(result.getCoverage().equals(DegreeOfMatch.PLUGIN) ||
						result.getCoverage().equals(DegreeOfMatch.PLUGIN_SUBSUMES)){
					for(SemanticElement child:elem2.getChildElements()){
						if(!elementList.contains(child.getElementQName())){
							res.putAll(findElementMatchings(elem1, child, elementList));
						}
					}
				}
			}
		}
		return res;
	}
}
