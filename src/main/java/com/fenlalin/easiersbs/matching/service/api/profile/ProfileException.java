package com.fenlalin.easiersbs.matching.service.api.profile;

import com.fenlalin.easiersbs.matching.service.api.EasierSBSException;

/**
 * Raised when a search profile can not be built.
 */
public class ProfileException extends EasierSBSException {

	/**
	 * A fixed serial version keeps serialized instances readable after the class changes.
	 */
	private static final long serialVersionUID = 7741209354618880912L;

	public ProfileException(String message) {
		super(message);
	}
}
