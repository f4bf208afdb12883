/*
 * Checked exception for registry failures; both constructors put a fixed label before each
 * message, and the second one also keeps the cause.
 */
package com.fenlalin.easiersbs.registry.service.api;

public class RegistryException extends Exception
{
    private static final long serialVersionUID = -4319876843539512580L;

    public RegistryException(String message)
    {
        super("EasierSBS Reasoner Exception" + " - " + message);
    }

    public RegistryException(String message, Exception e)
    {
        // Keeps the original exception as the cause, so its stack trace is reported with this one.
        super("EasierSBS Reasoner Exception" + " - " + message, e);
    }

}
