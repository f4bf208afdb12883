// Stand-in for the XML model library, which no registry serves: an object declared with a type attribute.
package com.ebmwebsourcing.easybox.api.with;

import javax.xml.namespace.QName;

/**
 * An object that names its type.
 */
public interface WithType {

	/**
	 * @return the qualified name in the type attribute, or null when there is none.
	 */
	QName getType();
}
