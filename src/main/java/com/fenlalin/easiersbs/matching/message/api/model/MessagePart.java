package com.fenlalin.easiersbs.matching.message.api.model;

import com.ebmwebsourcing.easybox.api.with.WithType;

/**
 * A part (element or attribute) of a message available before a task.
 */
public interface MessagePart {

    Message getMessage();

    /**
     * The matcher casts it to WithInferrableQName to infer its XPath.
     */
    WithType getPart();

    /**
     * @return how many flow steps before the task the message is produced, 1 for the nearest
     */
    int getMessageDepth();
}
