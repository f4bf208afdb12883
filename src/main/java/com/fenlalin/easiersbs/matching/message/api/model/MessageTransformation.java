package com.fenlalin.easiersbs.matching.message.api.model;

import com.ebmwebsourcing.easybpmn.bpmn20.api.element.DataInputAssociation;

import java.util.List;

/**
 * How to fill a task's input message from the messages available before it.
 */
public interface MessageTransformation {

    void addAssociation(Association association);

    List<Association> getAssociations();

    /**
     * The associations marked not complete, whose sources could not produce the expected concept.
     */
    List<Association> getIncompleteAssociations();

    /**
     * @return one BPMN data input association per association
     */
    List<DataInputAssociation> generateDataInputAssociations();
}
