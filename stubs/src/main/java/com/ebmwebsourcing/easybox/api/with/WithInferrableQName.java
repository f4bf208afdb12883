// Stand-in for the XML model library, which no registry serves: an object whose qualified name follows from its document.
package com.ebmwebsourcing.easybox.api.with;

import javax.xml.namespace.QName;

/**
 * An object named by a local name whose namespace comes from its document.
 */
public interface WithInferrableQName {

	/**
	 * @return the qualified name of this object.
	 */
	QName inferQName();
}
