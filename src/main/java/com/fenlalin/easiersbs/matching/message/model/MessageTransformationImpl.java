/*
 * Tracks how the input message of one BPMN task gets filled: the constructor reads that message
 * from the task's Definitions root and records every expected part of its element as uncovered.
 * addAssociation merges equal associations and marks parts covered when a complete association
 * assigns to their location, and isTransformationComplete reports true only once every association
 * is complete and every expected part is covered. generateDataInputAssociations then converts each
 * held association into a BPMN DataInputAssociation created in the task's XML context.
 */
package com.fenlalin.easiersbs.matching.message.model;

import com.ebmwebsourcing.easybox.api.with.WithInferrableQName;
import com.ebmwebsourcing.easybox.api.with.WithType;
import com.ebmwebsourcing.easybpmn.bpmn20.api.BPMNException;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.DataInputAssociation;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Definitions;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Task;
import com.ebmwebsourcing.easyschema10.api.element.Element;
import com.fenlalin.easiersbs.matching.message.api.model.Assignment;
import com.fenlalin.easiersbs.matching.message.api.model.Association;
import com.fenlalin.easiersbs.matching.message.api.model.Message;
import com.fenlalin.easiersbs.matching.message.api.model.MessageTransformation;
import com.fenlalin.easiersbs.matching.message.util.MessageUtil;
import com.fenlalin.easiersbs.matching.service.api.EasierSBSException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageTransformationImpl implements MessageTransformation {

    private Task task;
    private Element element;
    private List<Association> associations;
    /**
     * Maps each expected part of the input element to whether an assignment has covered it;
     * entries start false and are only ever set to true.
     */
    private Map<WithType, Boolean> coveredElements;

    public MessageTransformationImpl(Task targetTask) throws BPMNException, EasierSBSException {
        this.associations = new ArrayList<Association>();
        this.coveredElements = new HashMap<WithType, Boolean>();
        this.task = targetTask;
        // Only a task whose base root is a Definitions can be resolved; otherwise construction
        // fails with an EasierSBSException naming the task.
        if (task.getXmlObjectBaseRoot() instanceof Definitions) {
            Message message = MessageUtil.findInputMessage((Definitions) task.getXmlObjectBaseRoot(), targetTask);
            element = message.getElement();

            // Fill the map with the expected elements
            for (WithType obj : MessageUtil.listExpectedPartsInElement(element)) {
                coveredElements.put(obj, false);
            }
        } else {
            throw new EasierSBSException("Impossible to find " + targetTask.getName() + "\'s parent process");
        }
    }

    public Task getTargetTask() {
        return task;
    }

    /**
     * Replacing the task does not recompute element or coveredElements, which stay tied to the
     * constructor's task, while later generation uses the new task's context.
     */
    public void setTargetTask(Task task) {
        this.task = task;
    }

    /**
     * The live list is returned; associations added through it bypass the merging and coverage
     * updates of addAssociation.
     */
    public List<Association> getAssociations() {
        return associations;
    }

    /**
     * An association equal to one already held (same input and output messages) adds its
     * assignments to it, which is then complete only if both were. The expected parts that a
     * complete association assigns to are covered.
     */
    @Override
    public void addAssociation(Association association) {
        int index = associations.indexOf(association);
        if (index < 0) {
            associations.add(association);
        } else {
            associations.get(index).getAssignements().addAll(association.getAssignements());
            associations.get(index).setComplete(associations.get(index).isComplete() && association.isComplete());
        }
        // The check uses the passed association's own flag and assignments, not the merged ones,
        // so an incomplete association covers nothing even when merged into a complete one, and
        // parts covered earlier stay covered.
        if (association.isComplete()) {
            for (WithType part : coveredElements.keySet()) {
                try {
                    // an assignment targets "$" + message id + the part's XPath
                    String location = "$" + association.getOutputMessage().getId()
                            + MessageUtil.inferRelativeXPath(element, (WithInferrableQName) part);
                    for (Assignment assign : association.getAssignements()) {
                        if (assign.getTo().equals(location)) {
                            coveredElements.put(part, true);
                        }
                    }
                } catch (EasierSBSException e) {
                    // neither an element nor an attribute: no assignment targets it
                }
            }
        }
    }

    public List<Association> getIncompleteAssociations() {
        List<Association> res = new ArrayList<Association>();
        for (Association assoc : associations) {
            if (!assoc.isComplete()) {
                res.add(assoc);
            }
        }
        return res;
    }

    public boolean hasIncompleteAssociation() {
        for (Association assoc : associations) {
            if (!assoc.isComplete()) {
                return true;
            }
        }
        return false;
    }

    public boolean isTransformationComplete() {
        // With no associations and no expected parts this is true; a single incomplete association
        // or a single uncovered part makes it false.
        if (!hasIncompleteAssociation() && !coveredElements.containsValue(false)) {
            return true;
        }
        return false;
    }

    public List<DataInputAssociation> generateDataInputAssociations() {
        List<DataInputAssociation> res = new ArrayList<DataInputAssociation>();
        for (Association assoc : associations) {
            // The target task serves as the XML object, so every generated element comes from its
            // context's factory.
            res.add(assoc.generateDataInputAssociation(task));
        }
        return res;
    }
}
