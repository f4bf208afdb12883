/*
 * Turns a BPMN service process into matching search profiles. extractTasks gathers the tasks of
 * every process in the definitions. extractSearchProfile builds one profile per task from its
 * semantic annotations. The task's own references become the operation concepts, the annotations
 * on incoming flows become inputs, and those on outgoing flows become outputs. The private helpers
 * find a task's adjacent sequence flows and turn each flow's annotations into profile elements.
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
import com.fenlalin.easiersbs.matching.service.api.profile.Element;
import com.fenlalin.easiersbs.matching.service.api.profile.Part;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchProfile;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Provides utilities to extract informations from a BPMN service process.
 */
public class BpmnUtil {

	/**
	 * Only static methods are offered, so instances are never needed.
	 */
	private BpmnUtil() {
	}

	/**
	 * Retrieves all the tasks declared in the business process.
	 * 
	 * @param bpmn
	 *            The service process.
	 * @return The set of tasks.
	 */
	public static Set<Task> extractTasks(Definitions bpmn) {
		Set<Task> res = new HashSet<Task>();
		// Tasks from each process are merged into one set; definitions without processes yield an
		// empty set.
		for (com.ebmwebsourcing.easybpmn.bpmn20.api.element.Process process : bpmn.getProcesses()) {
			res.addAll(process.getFlowElementsByClass(Task.class));
		}
		return res;
	}

	/**
	 * Builds a search profile from the semantic annotations of a task and of
	 * its incoming and outgoing sequence flows.
	 * 
	 * @param task
	 *            The task.
	 * @return The extracted search profile.
	 */
	public static SearchProfile extractSearchProfile(Task task) {
		ProfileFactory factory = ProfileFactoryImpl.getInstance();
		SearchProfile profile = factory.newSearchProfile();

		// The interface part is attached empty so the profile still has one.
		Part semanticInterface = factory.newSemanticPart();
		// the semantic interface of the profile does not contain anything
		// right now
		profile.setSemanticInterface(semanticInterface);

		Part semanticOperation = factory.newSemanticPart();
		// Operation concepts come first from the task's own model references and then from its
		// functional description.
		for (URI concept : SabpmnHelper.getModelReference(task)) {
			semanticOperation.addSemanticConcept(concept);
		}
		SemanticDetails details = SabpmnHelper.getSemanticDetails(task);
		// When there are no semantic details or no functional description, only the task's own
		// references are used.
		if (details != null && details.getFunctionalDescription() != null) {
			for (URI concept : details.getFunctionalDescription().getModelReference()) {
				semanticOperation.addSemanticConcept(concept);
			}
		}
		profile.setSemanticOperation(semanticOperation);

		// Each sequence flow entering the task contributes its semantic elements as profile
		// inputs.
		for (SequenceFlow flow : findIncomingSequenceFlow(task)) {
			for (Element semanticElement : extractSemanticElements(flow)) {
				profile.addInputSemanticElement(semanticElement);
			}
		}

		// Outgoing flows likewise contribute the profile outputs.
		for (SequenceFlow flow : findOutgoingSequenceFlow(task)) {
			for (Element semanticElement : extractSemanticElements(flow)) {
				profile.addOutputSemanticElement(semanticElement);
			}
		}

		return profile;

	}

	/**
	 * Builds one required element per semantic element annotated on the flow.
	 */
	private static Set<Element> extractSemanticElements(SequenceFlow flow) {
		Set<Element> res = new HashSet<Element>();
		ProfileFactory factory = ProfileFactoryImpl.getInstance();
		// Read once, because these flow-level concepts are shared by every element built below.
		List<URI> commonConcepts = Arrays.asList(SabpmnHelper.getModelReference(flow));
		SemanticElements semElements = SabpmnHelper.getSemanticElements(flow);
		for (SemanticElement semElement : semElements.getSemanticElements()) {
			Element elem = factory.newSemanticElement();
			elem.setRequired(true);
			// The shared concepts go in before the element's own ones: flow references [A] with
			// elements [B] and [C] give {A,B} and {A,C}.
			for (URI concept : commonConcepts) {
				elem.addSemanticConcept(concept);
			}
			for (URI concept : semElement.getModelReference()) {
				elem.addSemanticConcept(concept);
			}
			res.add(elem);
		}
		return res;
	}

	private static Set<SequenceFlow> findIncomingSequenceFlow(Task task) {
		Set<SequenceFlow> res = new HashSet<SequenceFlow>();
		// The flow is looked up by source and target ids inside the container that holds the task.
		WithFlowElements process = DefinitionsHelper.getParentContainer(task);
		for (FlowNode node : task.getIncomingFlowNodes()) {
			res.add(DefinitionsHelper.getSequenceFlow(process, node.getId(), task.getId()));
		}
		return res;
	}

	private static Set<SequenceFlow> findOutgoingSequenceFlow(Task task) {
		Set<SequenceFlow> res = new HashSet<SequenceFlow>();
		WithFlowElements process = DefinitionsHelper.getParentContainer(task);
		for (FlowNode node : task.getOutgoingFlowNodes()) {
			// Mirrors the incoming lookup, with the task as source and each successor as target.
			res.add(DefinitionsHelper.getSequenceFlow(process, task.getId(), node.getId()));
		}
		return res;
	}

}
