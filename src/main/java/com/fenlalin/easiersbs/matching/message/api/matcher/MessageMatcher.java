package com.fenlalin.easiersbs.matching.message.api.matcher;

import com.ebmwebsourcing.easybpmn.bpmn20.api.BPMNException;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Definitions;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Task;
import com.fenlalin.easiersbs.matching.message.api.model.MessageTransformation;
import com.fenlalin.easiersbs.matching.service.api.EasierSBSException;

/**
 * Computes how to fill a task's input message from the messages available before it.
 */
public interface MessageMatcher {

    /**
     * @param bpmn the process definitions
     * @param targetTaskId the id of the task whose input message is filled
     * @return the associations that fill the parts of the task's input message, those with the
     *         same input messages together
     */
    MessageTransformation computeMessageTransformation(Definitions bpmn, String targetTaskId)
            throws BPMNException, EasierSBSException;

    /**
     * Builds one association per expected part of the task's input message, complete or not,
     * provided at least one source part exists.
     */
    MessageTransformation computeMessageTransformation(Definitions bpmn, Task targetTask)
            throws BPMNException, EasierSBSException;
}
