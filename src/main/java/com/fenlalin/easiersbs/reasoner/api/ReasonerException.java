package com.fenlalin.easiersbs.reasoner.api;

/**
 * Checked exception raised by the reasoner when an ontology can not be created, read or written,
 * with the cause kept where one exists.
 */
public class ReasonerException extends Exception {

	private static final long serialVersionUID = 2093756117463329815L;

	public ReasonerException(String message) {
		// Every message gets the same prefix. Example: "x" becomes "EasierSBS Reasoner Exception -
		// x".
		super("EasierSBS Reasoner Exception" + " - " + message);
	}

	public ReasonerException(String message, Exception e) {
		super("EasierSBS Reasoner Exception" + " - " + message, e);
	}

}
