/*
 * Pairs a typed part with the message holding it and its depth inside that message; equality and
 * hashing use only the message and the part, so the same part seen at two depths counts as one.
 */
package com.fenlalin.easiersbs.matching.message.model;

import com.ebmwebsourcing.easybox.api.with.WithType;
import com.fenlalin.easiersbs.matching.message.api.model.Message;
import com.fenlalin.easiersbs.matching.message.api.model.MessagePart;

/**
 * Part of a message, with its depth inside the message.
 */
public class MessagePartImpl implements MessagePart {

    private Message message = null;
    private WithType part = null;
    private int messageDepth;

    public MessagePartImpl(Message message, WithType part, int messageDepth) {
        this.message = message;
        this.part = part;
        this.messageDepth = messageDepth;
    }

    @Override
    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public WithType getPart() {
        return part;
    }

    public void setPart(WithType part) {
        this.part = part;
    }

    @Override
    public int getMessageDepth() {
        return messageDepth;
    }

    public void setMessageDepth(int messageDepth) {
        this.messageDepth = messageDepth;
    }

    @Override
    public int hashCode() {
        // The sum may overflow to a negative value and % keeps the sign, so the result lies
        // between -(Integer.MAX_VALUE - 1) and Integer.MAX_VALUE - 1; a sum of exactly
        // Integer.MAX_VALUE gives 0. Message and part must be non-null here and in equals.
        return (message.hashCode() + part.hashCode()) % Integer.MAX_VALUE;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MessagePart) {
            return message.equals(((MessagePart) obj).getMessage()) && part.equals(((MessagePart) obj).getPart());
        }
        return false;
    }

    @Override
    public String toString() {
        return "MessagePart (message: \'" + message.toString() + "\' - part: \'" + part.toString() + "\' - depth = "
            + messageDepth + " )";
    }
}
