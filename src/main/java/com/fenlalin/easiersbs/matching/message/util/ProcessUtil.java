package com.fenlalin.easiersbs.matching.message.util;

import com.ebmwebsourcing.easybpmn.bpmn20.api.BPMNException;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.DataOutput;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Definitions;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.FlowNode;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.StartEvent;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Task;
import com.fenlalin.easiersbs.matching.message.api.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Walks the flow of a process.
 */
public class ProcessUtil {

	private ProcessUtil() {
	}

	/**
	 * Lists the messages produced before a task: the data outputs of the tasks and start events
	 * upstream of it, each with its depth, the number of flow steps back to the nearest node that
	 * produces it (1 for the task's direct predecessors).
	 * 
	 * @throws BPMNException if a message's item or element can not be found
	 */
	public static Map<Message, Integer> findAllUseableMessages(Definitions bpmn, Task task) throws BPMNException {
		Map<Message, Integer> res = new HashMap<Message, Integer>();
		Set<FlowNode> visited = new HashSet<FlowNode>();
		// The task itself is marked visited, so a flow looping back to it does not add its own
		// outputs.
		visited.add(task);
		List<FlowNode> nodes = task.getIncomingFlowNodes();
		// breadth first, each node once, so a node is met at its smallest depth
		for (int depth = 1; !nodes.isEmpty(); depth++) {
			List<FlowNode> previousNodes = new ArrayList<FlowNode>();
			for (FlowNode node : nodes) {
				if (visited.add(node)) {
					for (DataOutput output : getDataOutputs(node)) {
						// Message equality is by id, so outputs with the same id share one entry.
						res.put(MessageUtil.getMessage(bpmn, output), depth);
					}
					// Predecessors may include nodes already visited. The visited check above
					// drops them on the next round.
					previousNodes.addAll(node.getIncomingFlowNodes());
				}
			}
			nodes = previousNodes;
		}
		return res;
	}

	private static List<DataOutput> getDataOutputs(FlowNode node) {
		if (node instanceof StartEvent) {
			return ((StartEvent) node).getDataOutputs();
		} else if (node instanceof Task && ((Task) node).getIoSpecification() != null) {
			return Arrays.asList(((Task) node).getIoSpecification().getDataOutput());
		}
		return new ArrayList<DataOutput>();
	}
}
