// Stand-in for the XML model library, which no registry serves: raised when a document can not be read.
package com.ebmwebsourcing.easybox.api;

/**
 * A document could not be parsed or is not of the requested model type.
 */
public class XmlObjectReadException extends Exception {

	private static final long serialVersionUID = 1L;

	public XmlObjectReadException(String message) {
		super(message);
	}

	public XmlObjectReadException(String message, Throwable cause) {
		super(message, cause);
	}
}
