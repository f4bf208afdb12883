package com.fenlalin.easiersbs.matching.message.api.model;

import com.ebmwebsourcing.easyschema10.api.element.Element;

/**
 * A message of a process: the data item that holds it and its schema element.
 */
public interface Message {

    /**
     * @return the id of the data input or output that holds the message
     */
    String getId();

    /**
     * The schema element from which parts and relative XPaths are derived.
     */
    Element getElement();
}
