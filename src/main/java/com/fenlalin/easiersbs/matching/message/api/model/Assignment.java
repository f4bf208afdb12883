package com.fenlalin.easiersbs.matching.message.api.model;

/**
 * Copies the value of an XPath expression to an XPath location.
 */
public interface Assignment {

    /**
     * On an incomplete association this holds a bracketed list of the tried locations instead.
     */
    String getFrom();

    String getTo();
}
