/*
 * Builds matching search profiles from tasks in a semantically annotated BPMN model. extractTasks
 * gathers the tasks of every process in a Definitions object. extractSearchProfile turns one task
 * into a profile: the operation part comes from the task's own semantic annotations, and the input
 * and output elements come from the annotations on the sequence flows that enter and leave the
 * task. Those flows are found by scanning the task's parent container for a flow whose source and
 * target ids match. The class holds no state, and every profile part is created through the shared
 * ProfileFactoryImpl instance.
 */
package com.fenlalin.easiersbs.matching.process.util;

import com.ebmwebsourcing.easybpmn.bpmn20.api.DefinitionsHelper;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Definitions;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.FlowNode;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.SequenceFlow;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Task;
import com.ebmwebsourcing.easybpmn.bpmn20.api.with.WithFlowElements;
import com.ebmwebsourcing.easybpmn.sabpmn20.api.SabpmnHelper;
import com.ebmwebsourcing.easybpmn.sabpmn20.api.element.SemanticDetails;
import com.ebmwebsourcing.easybpmn.sabpmn20.api.element.SemanticElement;
import com.ebmwebsourcing.easybpmn.sabpmn20.api.element.SemanticElements;
import com.fenlalin.easiersbs.matching.service.ProfileFactoryImpl;
import com.fenlalin.easiersbs.matching.service.api.ProfileFactory;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchElement;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchPart;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchProfile;
import com.fenlalin.easiersbs.matching.service.profile.SearchElementImpl;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BpmnUtil {

	private BpmnUtil() {
		// hidden constructor
	}

	public static Set<Task> extractTasks(Definitions bpmn) {
		// Tasks from all processes are merged into one HashSet, so entries that are equal by Task
		// equality are kept only once.
		Set<Task> res = new HashSet<Task>();
		for (com.ebmwebsourcing.easybpmn.bpmn20.api.element.Process process : bpmn.getProcesses()) {
			res.addAll(process.getFlowElementsByClass(Task.class));
		}
		return res;
	}

	public static SearchProfile extractSearchProfile(Task task) {
		ProfileFactory factory = ProfileFactoryImpl.getInstance();

		SearchProfile profile = factory.newSearchProfile();

		// The interface part is set but left without a name or concepts; only the operation, input
		// and output parts receive concepts.
		SearchPart semanticInterface = factory.newSemanticPart();
		profile.setSemanticInterface(semanticInterface);

		List<URI> operationConcepts = Arrays.asList(SabpmnHelper.getModelReference(task));
		// The operation part is named after the task and starts with the task's own model
		// references.
		SearchPart semanticOperation = factory.newSemanticPart(task.getName(), new HashSet<URI>(operationConcepts));
		SemanticDetails details = SabpmnHelper.getSemanticDetails(task);
		// Concepts from the functional description are added only when both the details and the
		// description exist; otherwise the operation keeps just the task's references.
		if (details != null && details.getFunctionalDescription() != null) {
			for (URI concept : details.getFunctionalDescription().getModelReference()) {
				semanticOperation.addSemanticConcept(concept);
			}
		}
		profile.setSemanticOperation(semanticOperation);

		// Input is built from incoming flows and output from outgoing ones; either may end up null
		// when those flows carry no semantic elements.
		SearchElement input = extractMainElement(findIncomingSequenceFlow(task));
		profile.setInputSemanticElement(input);

		SearchElement output = extractMainElement(findOutgoingSequenceFlow(task));
		profile.setOutputSemanticElement(output);
		return profile;
	}

	private static SearchElement extractMainElement(Set<SequenceFlow> flows) {
		Set<SearchElement> elems = new HashSet<SearchElement>();
		for (SequenceFlow flow : flows) {
			elems.addAll(extractSemanticElements(flow));
		}

		// Elements from all flows are pooled into one set. For example, if one flow carries two
		// elements, both become children of a new unnamed required parent. A single element is
		// returned directly, and none gives null.
		if (elems.isEmpty()) {
			return null;
		} else if (elems.size() == 1) {
			return elems.iterator().next();
		} else {
			// several elements: group them under an unnamed required parent
			SearchElement impl = new SearchElementImpl("", new HashSet<URI>(), true);
			for (SearchElement elem : elems) {
				impl.addChildElement(elem);
			}
			return impl;
		}
	}

	private static Set<SearchElement> extractSemanticElements(SequenceFlow flow) {
		Set<SearchElement> res = new HashSet<SearchElement>();
		ProfileFactory factory = ProfileFactoryImpl.getInstance();

		// References on the flow itself are copied into every element it carries, alongside that
		// element's own references. For example, flow references {A} and element references {B}
		// give an element with concepts {A, B}.
		List<URI> commonConcepts = Arrays.asList(SabpmnHelper.getModelReference(flow));
		SemanticElements semElements = SabpmnHelper.getSemanticElements(flow);
		if (semElements != null) {
			for (SemanticElement semElement : semElements.getSemanticElements()) {

				SearchElement elem = factory.newSemanticElement();
				elem.setName(semElement.getName());
				elem.setRequired(true);

				for (URI concept : commonConcepts) {
					elem.addSemanticConcept(concept);
				}
				for (URI concept : semElement.getModelReference()) {
					elem.addSemanticConcept(concept);
				}
				res.add(elem);
			}
		}

		return res;
	}

	private static Set<SequenceFlow> findIncomingSequenceFlow(Task task) {
		Set<SequenceFlow> res = new HashSet<SequenceFlow>();
		WithFlowElements process = DefinitionsHelper.getParentContainer(task);
		for (FlowNode node : task.getIncomingFlowNodes()) {
			res.add(getSequenceFlow(process, node.getId(), task.getId()));
		}
		return res;
	}

	private static Set<SequenceFlow> findOutgoingSequenceFlow(Task task) {
		Set<SequenceFlow> res = new HashSet<SequenceFlow>();
		WithFlowElements process = DefinitionsHelper.getParentContainer(task);
		for (FlowNode node : task.getOutgoingFlowNodes()) {
			res.add(getSequenceFlow(process, task.getId(), node.getId()));
		}
		return res;
	}

	/**
	 * Does a linear scan and returns the first flow whose source and target ids both match, or
	 * null if no flow matches.
	 */
	public static SequenceFlow getSequenceFlow(WithFlowElements proc, String sourceId, String targetId) {
		for (SequenceFlow sf : proc.getFlowElementsByClass(SequenceFlow.class)) {
			if (sf.getSourceRef().getId().equals(sourceId) && sf.getTargetRef().getId().equals(targetId)) {
				return sf;
			}
		}
		return null;
	}

}
