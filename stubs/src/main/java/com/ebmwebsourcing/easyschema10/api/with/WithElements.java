// Stand-in for the XML Schema model library, which no registry serves: a group that declares elements.
package com.ebmwebsourcing.easyschema10.api.with;

import com.ebmwebsourcing.easyschema10.api.element.Element;

/**
 * A component that declares elements directly.
 */
public interface WithElements {

	/**
	 * @return the elements declared directly in this component, in document order; nested groups
	 *         are among its XML object children.
	 */
	Element[] getElements();
}
