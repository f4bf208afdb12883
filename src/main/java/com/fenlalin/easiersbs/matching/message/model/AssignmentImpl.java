/*
 * Holds one source and one target XPath string as a mutable pair; AssociationImpl turns each into
 * a BPMN XPath 2.0 expression.
 */
package com.fenlalin.easiersbs.matching.message.model;

import com.fenlalin.easiersbs.matching.message.api.model.Assignment;

/**
 * Assignment implementation (used to create input data association's
 * assignments)
 */
public class AssignmentImpl implements Assignment {

    /**
     * Both default to "" rather than null, so an assignment built with the no-argument constructor
     * returns empty strings until set.
     */
    private String from = "";
    private String to = "";

    public AssignmentImpl() {
    }

    public AssignmentImpl(String sourceXpath, String targetXpath) {
        from = sourceXpath;
        to = targetXpath;
    }

    @Override
    public String getFrom() {
        return from;
    }

    public void setFrom(String xpath) {
        from = xpath;
    }

    @Override
    public String getTo() {
        return to;
    }

    public void setTo(String xpath) {
        to = xpath;
    }

    @Override
    public String toString() {
        return "Assignment:\n\tFrom: " + from + "\n\tTo: " + to;
    }

}
