/*
 * Holds a message-matching association: a set of input messages, one output message and an ordered
 * list of assignments, plus a completion flag that only its setter changes.
 * generateDataInputAssociation turns it into a BPMN DataInputAssociation inside an existing
 * Definitions tree. It finds each message's data element by the message id plus the "_data"
 * suffix, and wraps each assignment's from and to text as XPath 2.0 expressions. The output
 * message must be set before that method, toString, equals or hashCode is called, since each of
 * them dereferences it.
 */
package com.fenlalin.easiersbs.matching.message.model;

import com.ebmwebsourcing.easybox.api.XmlObject;
import com.ebmwebsourcing.easybpmn.bpmn20.api.BPMNException;
import com.ebmwebsourcing.easybpmn.bpmn20.api.DefinitionsHelper;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.BaseElement;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.DataInputAssociation;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Definitions;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Expression;
import com.ebmwebsourcing.easybpmn.bpmn20.api.with.ItemAwareElement;
import com.fenlalin.easiersbs.matching.message.api.model.Assignment;
import com.fenlalin.easiersbs.matching.message.api.model.Association;
import com.fenlalin.easiersbs.matching.message.api.model.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 * 
 * @see com.fenlalin.easiersbs.matching.message.api.model.Association
 *
 */
public class AssociationImpl implements Association {

	private Logger log  = Logger.getLogger(AssociationImpl.class.toString());

	/**
	 * A set, so adding an equal message twice keeps one entry; membership follows Message's equals
	 * and hashCode.
	 */
	Set<Message> inputMessages = new HashSet<Message>();
	Message outputMessage;
	List<Assignment> assigns = new ArrayList<Assignment>();
	boolean complete = false;
	
	public Set<Message> getInputMessages() {
		return inputMessages;
	}
	
	public void addInputMessage(Message input) {
		inputMessages.add(input);
	}
	
	public void removeInputMessage(String id) {
		// Removal goes through a throwaway MessageImpl built from the id with a null second
		// argument, so which entry is removed depends on MessageImpl's equals and hashCode.
		inputMessages.remove(new MessageImpl(id, null));
	}

	public Message getOutputMessage() {
		return outputMessage;
	}

	public void setOutputMessage(Message output) {
		this.outputMessage = output;
	}

	public List<Assignment> getAssignements() {
		return assigns;
	}
	
	public void addAssignement(Assignment assignement) {
		assigns.add(assignement);
	}

        public void removeAssignement(Assignment assignment){
            assigns.remove(assignment);
        }

	public boolean isComplete() {
		return complete;
	}

	public void setComplete(boolean complete) {
		this.complete = complete;
	}

	public DataInputAssociation generateDataInputAssociation(XmlObject xmlObject) {
		DataInputAssociation dia = (DataInputAssociation) xmlObject.getXmlContext().getXmlObjectFactory().create(DataInputAssociation.class);	
		// The root of xmlObject is cast to Definitions, so the call needs an object that belongs
		// to a Definitions document; new elements come from the same context's factory.
		Definitions def = (Definitions) xmlObject.getXmlObjectRoot();
		
		for (Message input : inputMessages) {
			// For a message with id m the element looked up is m_data; a failed lookup is logged
			// and yields null.
			dia.addSourceRef(findItemAwareElement(def, input.getId()+"_data"));
		}

		dia.setTargetRef(findItemAwareElement(def, outputMessage.getId()+"_data"));
		
		for (Assignment assign : assigns) {
			com.ebmwebsourcing.easybpmn.bpmn20.api.element.Assignment bpmnAssign = (com.ebmwebsourcing.easybpmn.bpmn20.api.element.Assignment) xmlObject.getXmlContext().getXmlObjectFactory().create(com.ebmwebsourcing.easybpmn.bpmn20.api.element.Assignment.class);
			// Both sides become XPath 2.0 expressions that carry the assignment text unchanged.
			bpmnAssign.setFrom(createXpath20Expression(assign.getFrom(), xmlObject));
			bpmnAssign.setTo(createXpath20Expression(assign.getTo(), xmlObject));
			dia.addAssignment(bpmnAssign);
		}

		return dia;
	}
	
	private ItemAwareElement findItemAwareElement(Definitions def, String id) {
		ItemAwareElement item = null;
		try {
			item = (ItemAwareElement) DefinitionsHelper.findObjectInDefinitions(def, id, BaseElement.class);
		} catch (BPMNException e) {
			log.warning("Impossible to find item " + id + " - " + e.getMessage());
		}
		return item;
	}
	
	private Expression createXpath20Expression(String exp, XmlObject xmlObject) {
		Expression res = (Expression) xmlObject.getXmlContext().getXmlObjectFactory().create(Expression.class);
		res.setLanguage("http://www.w3.org/TR/xpath20/");
		res.setTextContent(exp);
		return res;
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Association: \n");
		sb.append("\tInput: \n");
		for (Message message : inputMessages) {
			sb.append("\t\t" + message.toString() + "\n");
		}
		sb.append("\tOutput: " + outputMessage.toString() + "\n");
		sb.append("\tAssignments: \n");
		for (Assignment assign : assigns) {
			sb.append("\t\t" + assign.toString() + "\n");
		}
		return sb.toString();
	}

	@Override
	public boolean equals(Object other) {
		// Equality looks only at the input set and the output message; assignments and the
		// complete flag are ignored, and hashCode sums the same two hashes to stay consistent with
		// it.
		if (other instanceof Association) {
			return ((Association) other).getInputMessages().equals(this.getInputMessages()) &&
				   ((Association) other).getOutputMessage().equals(this.getOutputMessage());
		}
		
		return false;
	}
	
	@Override
	public int hashCode() {
		return (this.getInputMessages().hashCode() + this.getOutputMessage().hashCode());
	}
		
}
