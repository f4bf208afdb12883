/*
 * Pairs the id of a process data input or output with its schema element. Identity rests on the id
 * alone, so sets and maps treat two messages with the same id as one message.
 */
package com.fenlalin.easiersbs.matching.message.model;

import com.ebmwebsourcing.easyschema10.api.element.Element;
import com.fenlalin.easiersbs.matching.message.api.model.Message;

/**
 * A process message; two messages are equal when their ids are.
 */
public class MessageImpl implements Message {

    private String id;
    private Element element;

    public MessageImpl(String id, Element element) {
        this.id = id;
        this.element = element;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Element getElement() {
        return element;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Equal to any Message implementation with the same id, whatever its element.
        return obj instanceof Message && id.equals(((Message) obj).getId());
    }

    @Override
    public String toString() {
        return "Message " + id;
    }
}
