/*
 * Collects the input messages, the single output message and the XPath assignments of one data
 * mapping, plus a completeness flag that callers set. generateDataInputAssociation turns this
 * state into a BPMN DataInputAssociation, building every element through the factory of the given
 * XML object's context. Equality rests only on the input set and the output message, which lets
 * MessageTransformationImpl find an equal association and merge assignments into it.
 */
package com.fenlalin.easiersbs.matching.message.model;

import com.ebmwebsourcing.easybox.api.XmlObject;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.DataInput;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.DataInputAssociation;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.DataOutput;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Expression;
import com.fenlalin.easiersbs.matching.message.api.Constants;
import com.fenlalin.easiersbs.matching.message.api.model.Assignment;
import com.fenlalin.easiersbs.matching.message.api.model.Association;
import com.fenlalin.easiersbs.matching.message.api.model.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

public class AssociationImpl implements Association {

    /**
     * A HashSet, so adding the same message twice keeps one copy, and generation visits inputs in
     * no guaranteed order.
     */
    Set<Message> inputMessages = new HashSet<Message>();

    Message outputMessage;

    List<Assignment> assigns = new ArrayList<Assignment>();

    boolean complete = false;

    public Set<Message> getInputMessages() {
        return inputMessages;
    }

    @Override
    public void addInputMessage(Message input) {
        inputMessages.add(input);
    }

    public void removeInputMessage(String id) {
        // Removal builds a probe MessageImpl from the id alone, so it only finds a stored message
        // if Message equality and hashing match that probe.
        inputMessages.remove(new MessageImpl(id, null));
    }

    public Message getOutputMessage() {
        return outputMessage;
    }

    @Override
    public void setOutputMessage(Message output) {
        outputMessage = output;
    }

    public List<Assignment> getAssignements() {
        return assigns;
    }

    @Override
    public void addAssignement(Assignment assignement) {
        assigns.add(assignement);
    }

    public void removeAssignement(Assignment assignment) {
        assigns.remove(assignment);
    }

    @Override
    public boolean isComplete() {
        return complete;
    }

    @Override
    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    @Override
    public DataInputAssociation generateDataInputAssociation(XmlObject xmlObject) {
        DataInputAssociation dia = xmlObject.getXmlContext().getXmlObjectFactory().create(DataInputAssociation.class);

        // Fill with source(s)
        for (Message input : inputMessages) {
            DataInput dataInput = xmlObject.getXmlContext().getXmlObjectFactory().create(DataInput.class);
            // Each input becomes its own DataInput whose item subject is the message id wrapped as
            // a QName with no namespace.
            dataInput.setItemSubjectRef(new QName(input.getId()));
            dia.addSourceRef(dataInput);
        }

        // Fill with targets
        DataOutput dataOutput = xmlObject.getXmlContext().getXmlObjectFactory().create(DataOutput.class);
        // A single DataOutput is attached as the target, with nothing set on it here, whatever the
        // output message is.
        dia.setTargetRef(dataOutput);

        // Fill with assignments
        for (Assignment assign : assigns) {
            com.ebmwebsourcing.easybpmn.bpmn20.api.element.Assignment bpmnAssign = xmlObject.getXmlContext().getXmlObjectFactory().create(com.ebmwebsourcing.easybpmn.bpmn20.api.element.Assignment.class);
            // Assignments keep their list order; from and to each become an XPath 2.0 expression
            // whose text is the stored string unchanged.
            bpmnAssign.setFrom(createXpath20Expression(assign.getFrom(), xmlObject));
            bpmnAssign.setTo(createXpath20Expression(assign.getTo(), xmlObject));
            dia.addAssignment(bpmnAssign);
        }
        return dia;
    }

    private Expression createXpath20Expression(String exp, XmlObject xmlObject) {
        Expression res = xmlObject.getXmlContext().getXmlObjectFactory().create(Expression.class);
        res.setLanguage(Constants.XPATH20_NS);
        res.setTextContent(exp);
        return res;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Association: \n");
        sb.append("\tInput: \n");
        for (Message message : inputMessages) {
            sb.append("\t\t" + message.toString() + "\n");
        }
        // outputMessage must be set before toString, equals or hashCode run, as each calls a
        // method on it.
        sb.append("\tOutput: " + outputMessage.toString() + "\n");
        sb.append("\tAssignments: \n");
        for (Assignment assign : assigns) {
            sb.append("\t\t" + assign.toString() + "\n");
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Association) {
            // Assignments and the complete flag are ignored, so two associations with the same
            // inputs and output are equal even if their mappings differ.
            return ((Association) other).getInputMessages().equals(this.getInputMessages()) &&
                   ((Association) other).getOutputMessage().equals(this.getOutputMessage());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals by summing the hashes of the input set and the output; changing the
        // inputs after storing this in a hash-based collection changes its hash.
        return (this.getInputMessages().hashCode() + this.getOutputMessage().hashCode());
    }

}
