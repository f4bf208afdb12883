package com.fenlalin.easiersbs.matching.message.api.model;

import com.ebmwebsourcing.easybox.api.XmlObject;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.DataInputAssociation;

import java.util.List;
import java.util.Set;

/**
 * Fills parts of an output message from input messages through assignments.
 */
public interface Association {

    /**
     * Every message whose part was tried, including parts that did not lead to the result.
     */
    Set<Message> getInputMessages();

    void addInputMessage(Message input);

    Message getOutputMessage();

    void setOutputMessage(Message output);

    /**
     * The matcher adds exactly one assignment per association.
     */
    List<Assignment> getAssignements();

    void addAssignement(Assignment assignement);

    /**
     * @return whether the input messages fill what the assignments target
     */
    boolean isComplete();

    void setComplete(boolean complete);

    /**
     * @param xmlObject an object of the BPMN document, whose context creates the elements
     * @return the BPMN data input association holding the assignments
     */
    DataInputAssociation generateDataInputAssociation(XmlObject xmlObject);
}
