package com.fenlalin.easiersbs.matching.service.api;

/**
 * Checked exception raised by the service matching when a search can not be done.
 */
public class EasierSBSException extends Exception {

	/**
	 * A fixed serial version keeps serialized instances readable after the class changes.
	 */
	private static final long serialVersionUID = 5318745113256602173L;

	public EasierSBSException(String message) {
		super(message);
	}

	/**
	 * Keeps the original exception as the cause.
	 */
	public EasierSBSException(String message, Exception e) {
		// The cause stays reachable through getCause for callers that log or unwrap it.
		super(message, e);
	}
}
