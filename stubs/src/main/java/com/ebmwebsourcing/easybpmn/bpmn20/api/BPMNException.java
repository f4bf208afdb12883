// Stand-in for the BPMN 2.0 model library, which no registry serves: raised when a BPMN document lacks what is looked up.
package com.ebmwebsourcing.easybpmn.bpmn20.api;

/**
 * An object could not be found in, or read from, a BPMN document.
 */
public class BPMNException extends Exception {

	private static final long serialVersionUID = 1L;

	public BPMNException(String message) {
		super(message);
	}

	public BPMNException(String message, Throwable cause) {
		super(message, cause);
	}
}
