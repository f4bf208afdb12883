package com.fenlalin.easiersbs.matching.service.api;

/**
 * Raised when operations can not be composed, e.g. when their dependencies form a loop.
 */
public class CompositionException extends EasierSBSException {

	/**
	 * A fixed serial version keeps serialized instances readable after the class changes.
	 */
	private static final long serialVersionUID = -2203474410853328841L;

	public CompositionException(String message) {
		super(message);
	}
}
