/*
 * Static helpers that build, combine and subtract matching profiles. Registry element trees are
 * copied into search trees, and concepts are expanded through the reasoner into rated URIs. A set
 * of operations is merged into one profile: each input is matched against the other operations'
 * outputs with SimilarityUtil.findElementMatchings, the resulting dependency graph must be
 * acyclic, and only the required elements left unmatched form the merged input and output. Element
 * trees may share or revisit nodes, so every recursive walk carries a visited set or map.
 */
package com.fenlalin.easiersbs.matching.service.util;

import com.fenlalin.easiersbs.matching.service.api.CompositionException;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchElement;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchPart;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchProfile;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredConcept;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredElement;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.RatedURI;
import com.fenlalin.easiersbs.matching.service.api.profile.rated.RatedSemanticProfile;
import com.fenlalin.easiersbs.matching.service.profile.SearchElementImpl;
import com.fenlalin.easiersbs.matching.service.profile.SearchPartImpl;
import com.fenlalin.easiersbs.matching.service.profile.SearchProfileImpl;
import com.fenlalin.easiersbs.matching.service.profile.inferred.InferredConceptImpl;
import com.fenlalin.easiersbs.matching.service.profile.inferred.RatedURIImpl;
import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryManager;
import com.fenlalin.easiersbs.registry.service.api.model.Operation;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticElement;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticPart;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;
import com.fenlalin.easiersbs.registry.service.api.model.generic.GenericElement;
import com.fenlalin.easiersbs.registry.service.impl.model.SemanticElementImpl;
import com.fenlalin.easiersbs.registry.service.impl.model.SemanticPartImpl;
import com.fenlalin.easiersbs.registry.service.impl.model.SemanticProfileImpl;

import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.UUID;

import javax.xml.namespace.QName;

public class ProfileUtil {
	
	public static Set<RatedURI> getFlattenRatedUris(InferredElement element){
        return getFlattenRatedUris(element, new HashSet<InferredElement>());
    }
	
	/**
	 * Gathers the rated URIs of every inferred concept on the element and its descendants; the
	 * visited set makes a node reached twice, or through a cycle, contribute only once.
	 */
	private static Set<RatedURI> getFlattenRatedUris(InferredElement element,Set<InferredElement> listElements){
        Set<RatedURI> res = new HashSet<RatedURI>();
		if(!listElements.contains(element)){
			listElements.add(element);
			for(InferredConcept concept : element.getInferedSemanticConcepts()){
				res.addAll(concept.getRatedSemanticConcepts());
			}
			for(InferredElement child : element.getChildElements()){
				res.addAll(getFlattenRatedUris(child,listElements));
			}
		}
		return res;
    }
	
	/**
	 * Copies a registry element tree into a search tree, keeping concepts, QName, name and
	 * required flag.
	 */
	public static SearchElement convertSemanticElement(SemanticElement element){
		return convertSemanticElementHierarchy(element, new HashMap<QName,SearchElement>());
	}
	
	private static SearchElement convertSemanticElementHierarchy(SemanticElement elem, Map<QName,SearchElement> elementList){
		SearchElement res = new SearchElementImpl();

		res.setSemanticConcepts(elem.getSemanticConcepts());
		res.setElementQName(elem.getElementQName());
		res.setName(elem.getName());
		res.setRequired(elem.isRequired());
		// The copy is registered before its children are visited, so a child that points back to
		// an ancestor, or repeats an earlier QName, reuses that copy instead of recursing forever.
		elementList.put(elem.getElementQName(), res);

		for (SemanticElement child : elem.getChildElements()) {
			if (elementList.containsKey(child.getElementQName())) {
				res.addChildElement(elementList.get(child.getElementQName()));
			} else {
				res.addChildElement(convertSemanticElementHierarchy(child, elementList));
			}
		}
		return res;
	}
	
	/**
	 * The URI itself is always rated 1.0. For a class, equivalent classes get the equivalent mark,
	 * subclasses and member individuals the specialization mark, and superclasses the
	 * generalization mark. For an individual, similar individuals get the equivalent mark and its
	 * types the generalization mark. A URI that is neither keeps only its own entry.
	 */
	public static InferredConcept inferConcept(URI concept, Reasoner reasoner, MatcherProperties props){
		InferredConcept inferedConcept = new InferredConceptImpl();
        inferedConcept.addRatedSemanticConcept(new RatedURIImpl(concept,1.0));
        
        if(reasoner.isConcept(concept)){
			for (URI eqConcept : reasoner.getEquivalentClasses(concept)) {
				if (!reasoner.isThingOrNothing(eqConcept)) {
					inferedConcept.addRatedSemanticConcept(new RatedURIImpl(eqConcept,
							props.getEquivalentMark()));
				}
			}
			Set<URI> specConcepts = reasoner.getSubClasses(concept);
			specConcepts.addAll(reasoner.getIndividuals(concept));
			for (URI specConcept : specConcepts) {
				if (!reasoner.isThingOrNothing(specConcept)) {
					inferedConcept.addRatedSemanticConcept(new RatedURIImpl(specConcept,
							props.getSpecializationMark()));
				}
			}
			for (URI genConcept : reasoner.getSuperClasses(concept)) {
				if (!reasoner.isThingOrNothing(genConcept)) {
					inferedConcept.addRatedSemanticConcept(new RatedURIImpl(genConcept,
							props.getGeneralizationMark()));
				}
			}
		} else if(reasoner.isInstance(concept)){
			for (URI eqInstance : reasoner.getSimilarIndividuals(concept)) {
				inferedConcept.addRatedSemanticConcept(new RatedURIImpl(eqInstance,
						props.getEquivalentMark()));
			}
			for (URI genConcept : reasoner.getTypes(concept)) {
				if (!reasoner.isThingOrNothing(genConcept)) {
					inferedConcept.addRatedSemanticConcept(new RatedURIImpl(genConcept,
							props.getGeneralizationMark()));
				}
			}
		}
		
		return inferedConcept;
	}
	
	/**
	 * Drops the ratings; duplicate profiles collapse and the sorted order is lost in the HashSet.
	 */
	public static Set<SemanticProfile> getSemanticProfiles(SortedSet<RatedSemanticProfile> ratedProfiles){
		Set<SemanticProfile> res = new HashSet<SemanticProfile>();
		for(RatedSemanticProfile ratedProfile : ratedProfiles){
			res.add(ratedProfile.getProfile());
		}
		return res;
	}
	
	/**
	 * Builds the profile of a composition: an input satisfied by another operation's output
	 * becomes internal and is removed, as is the output that feeds it. A dependency cycle raises
	 * CompositionException.
	 */
	public static SemanticProfile computeEquivalentProfile(Set<Operation> operations, SemanticRegistryManager registry, Reasoner reasoner, MatcherProperties props) throws CompositionException{
		Map<Operation, SemanticElement> inputs = new HashMap<Operation, SemanticElement>();
		Map<Operation, SemanticElement> outputs = new HashMap<Operation, SemanticElement>();
		Map<Operation, Set<Operation>> dependencies = new HashMap<Operation,Set<Operation>>();
		Map<QName, QName> elementMatchings = new HashMap<QName, QName>(); //[InputQName, OutputQName]
		
		//Initialization
		SemanticProfile res = new SemanticProfileImpl();
		res.setSemanticInterface(new SemanticPartImpl());
		res.setSemanticOperation(new SemanticPartImpl());
		
		for(Operation op : operations){
			dependencies.put(op, new HashSet<Operation>());
			SemanticProfile profile = registry.getSemanticProfile(op);
			if(profile.getInputSemanticElement()!= null){
				inputs.put(op, profile.getInputSemanticElement());
			}
			if(profile.getOutputSemanticElement()!= null){
				outputs.put(op, profile.getOutputSemanticElement());
			}
			res.addOperation(op);
			// The first non-null partner met in set iteration order is kept.
			if(res.getPartner() == null){
				res.setPartner(profile.getPartner());
			}
			// Names are joined with "-" in set iteration order, so the joined name's order is not
			// fixed.
			combineSemanticParts(res.getSemanticInterface(), profile.getSemanticInterface());
			combineSemanticParts(res.getSemanticOperation(), profile.getSemanticOperation());
		}
		
		//Dependencies research
		for(Operation op1 : operations){
			if(inputs.get(op1) != null){
				SearchElement input = convertSemanticElement(inputs.get(op1));
				InferredElement infInput = input.infer(reasoner, props);
				for(Operation op2 : operations){
					// op1 depends on op2 when some element of op1's inferred input matches op2's
					// output; an operation is never matched against itself.
					if(!op1.equals(op2)&&outputs.get(op2)!= null){
						Map<QName, QName> matchElemOp1Op2 = SimilarityUtil.findElementMatchings(infInput, outputs.get(op2));
						if(!matchElemOp1Op2.isEmpty()){
							dependencies.get(op1).add(op2);
							// All matches share one map keyed by input QName, so an input matched
							// by two outputs keeps the pair found last.
							elementMatchings.putAll(matchElemOp1Op2);
						}
					}
				}
			}
		}
		
		//Dependency loops research
		if(hasCycle(dependencies)){
			throw new CompositionException("There is a dependency loop between operations " + operations.toString());
		}
		
		// The keys remove the satisfied inputs and the values remove the consumed outputs; several
		// surviving roots are wrapped under a generated element.
		res.setInputSemanticElement(createUncoveredElement(new HashSet<SemanticElement>(inputs.values()), elementMatchings.keySet(),SemanticElementImpl.class));
		res.setOutputSemanticElement(createUncoveredElement(new HashSet<SemanticElement>(outputs.values()), new HashSet<QName>(elementMatchings.values()),SemanticElementImpl.class));

		return res;
	}

	/**
	 * Kahn-style check: an operation with no remaining dependencies is taken and removed from
	 * every other set, and any set that then becomes empty is taken in turn. A set left non-empty
	 * means a cycle. Example: {A:{B}, B:{}} takes B, empties A and returns false; {A:{B}, B:{A}}
	 * takes nothing and returns true. The given sets are modified.
	 */
	public static boolean hasCycle(Map<Operation, Set<Operation>> dependencies) {
		final Set<Operation> independentNodes = new HashSet<Operation>();
		for (Map.Entry<Operation, Set<Operation>> dependency : dependencies.entrySet()) {
			if (dependency.getValue().isEmpty()) {
				independentNodes.add(dependency.getKey());
			}
		}

		while (!independentNodes.isEmpty()) {
			Operation op = independentNodes.iterator().next();
			independentNodes.remove(op);

			for (Map.Entry<Operation, Set<Operation>> dependency : dependencies.entrySet()) {
				if (dependency.getValue().remove(op) && dependency.getValue().isEmpty()) {
					independentNodes.add(dependency.getKey());
				}
			}
		}

		for (Set<Operation> dep : dependencies.values()) {
			if (!dep.isEmpty()) {
				return true;
			}
		}

		return false;
	}
	
	/**
	 * Keeps what initialProfile asks for that substractProfile does not provide: its interface and
	 * operation concepts are removed, and so are the required input and output elements it
	 * matches. The operations come from substractProfile.
	 */
	public static SearchProfile computeComplementaryProfile(SearchProfile initialProfile, SemanticProfile substractProfile, Reasoner reasoner, MatcherProperties props){
		SearchProfile res = new SearchProfileImpl();
		for(Operation op:substractProfile.getOperations()){
			res.addOperation(op);
		}
		res.setSemanticInterface(substractPart(initialProfile.getSemanticInterface(),substractProfile.getSemanticInterface()));
		res.setSemanticOperation(substractPart(initialProfile.getSemanticOperation(),substractProfile.getSemanticOperation()));
		res.setInputSemanticElement(substractElement(initialProfile.getInputSemanticElement(),substractProfile.getInputSemanticElement(),reasoner,props));
		res.setOutputSemanticElement(substractElement(initialProfile.getOutputSemanticElement(),substractProfile.getOutputSemanticElement(),reasoner,props));
		
		return res;
	}
	
	private static SearchPart substractPart(SearchPart initialPart, SemanticPart part){
		if(initialPart != null){
			SearchPart res = new SearchPartImpl();
			res.setName(initialPart.getName());
			for(URI concept : initialPart.getSemanticConcepts()){
				if(part != null){
					if(!part.getSemanticConcepts().contains(concept)){
						res.addSemanticConcept(concept);
					}
				} else {
					res.addSemanticConcept(concept);
				}
			}
			return res;
		} else {
			return null;
		}
	}
	private static SearchElement substractElement(SearchElement initElem, SemanticElement elem, Reasoner reasoner, MatcherProperties props){
		if(initElem != null){
			if(elem == null){
				// With nothing to subtract, the original element is returned, not a copy.
				return initElem;
			} else {
				InferredElement infInit = initElem.infer(reasoner, props);
				Map<QName, QName> matchInput = SimilarityUtil.findElementMatchings(infInit, elem);
				// Only initElem's matched QNames, which are the map's keys, are removed.
				return createUncoveredElement(initElem, matchInput.keySet(), new HashSet<SearchElement>(),SearchElementImpl.class);
			}
		} else {
			return null;
		}
	}
	
	
	/**
	 * Joins the names with "-" (an unnamed part1 takes part2's name) and adds part2's concepts to
	 * part1. A null part2 leaves part1 unchanged.
	 */
	private static void combineSemanticParts(SemanticPart part1, SemanticPart part2){
		if(part2!=null){
			part1.setName(part1.getName() == null ? part2.getName() : part1.getName()+"-"+part2.getName());
			for (URI concept : part2.getSemanticConcepts()) {
				part1.addSemanticConcept(concept);
			}
		}
	}
	
	/**
	 * Each root is stripped separately. No survivors gives null and one is returned as is; several
	 * become children of a new element with a random "generated" QName. EImpl needs a public
	 * no-argument constructor, since it is created by reflection.
	 */
	private static <E extends GenericElement<E>, EImpl extends E> E createUncoveredElement(Set<E> elements,Set<QName> elementToDelete, Class<EImpl> type){
		Set<E> results = new HashSet<E>();
		for(E element: elements){
			Set<E> usedElements = new HashSet<E>();
			E compElem = createUncoveredElement(element, elementToDelete, usedElements, type);
			if(compElem != null){
				results.add(compElem);
			}
		}
		
		if(results.isEmpty()){
			return null;
		} else if(results.size()==1){
			return results.iterator().next();
		} else {
			E res = null;
			try{
				res = type.getConstructor().newInstance();
			}catch (Exception e) {
				e.printStackTrace();
			}
			res.setElementQName(new QName("generated", UUID.randomUUID().toString()));
			res.setName("generatedElement");
			
			for(E child:results){
				res.addChildElement(child);
			}
			return res;
		}
	}
	private static <E extends GenericElement<E>, EImpl extends E> E createUncoveredElement(E element, Set<QName> elementToDelete, Set<E> usedElements, Class<EImpl> type){
		// Optional elements are never reported as uncovered, and a matched QName removes the whole
		// subtree below it.
		if(!element.isRequired() || elementToDelete.contains(element.getElementQName())){
			return null;
		} else {
			E res = cloneElementWithoutHierarchy(element,type);
			// A node already visited on this walk is copied as a leaf, which ends recursion
			// through cyclic links.
			if(element.hasChildElement()&&!usedElements.contains(element)){
				usedElements.add(element);
				Set<E> uncoveredChildren = new HashSet<E>();
				for(E child: element.getChildElements()){
					E compElem = createUncoveredElement(child, elementToDelete,usedElements,type);
					if(compElem != null){
						uncoveredChildren.add(compElem);
					}
				}
				// A parent whose children are all removed is dropped as well. For example, a
				// required P with a matched child A and an optional child B yields null, while a
				// required unmatched leaf survives as a copy.
				if(uncoveredChildren.isEmpty()){
					return null;
				} else {
					for(E child:uncoveredChildren){
						res.addChildElement(child);
					}
				}
			}
			return res;
		}
	}
	
	/**
	 * A shallow copy of name, QName and concepts only; the caller attaches the children.
	 */
	private static <E extends GenericElement<E>, EImpl extends E> E cloneElementWithoutHierarchy(E elem, Class<EImpl> type){
		E res = null;
		try{
			res = type.getConstructor().newInstance();
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		res.setName(elem.getName());
		res.setElementQName(elem.getElementQName());
		for(URI concept : elem.getSemanticConcepts()){
			res.addSemanticConcept(concept);
		}		
		return res;
	}

}
