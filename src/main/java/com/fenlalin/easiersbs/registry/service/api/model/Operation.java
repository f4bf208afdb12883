package com.fenlalin.easiersbs.registry.service.api.model;

import javax.xml.namespace.QName;

/**
 * An operation as offered by one technical service.
 */
public interface Operation
{
    /**
     * @return the operation qualified name.
     */
    QName getOperationQName();

    /**
     * @return the qualified name of the technical service that offers the operation.
     */
    QName getServiceQName();
}
