// Stand-in for the XML model library, which no registry serves: an element of a model read from the DOM.
package com.ebmwebsourcing.easybox.api;

import java.net.URI;

import javax.xml.namespace.QName;

/**
 * An XML element seen through its model.
 */
public interface XmlObject extends XmlObjectNode {

	/**
	 * @return the context that read or created this object.
	 */
	XmlContext getXmlContext();

	/**
	 * @return the qualified name of this object: its element name, or for a type the type's name.
	 */
	QName getXmlObjectQName();

	/**
	 * @return the model object of the document's root element.
	 */
	XmlObject getXmlObjectBaseRoot();

	/**
	 * @return the location the object's document was read from, against which the document's
	 *         relative references resolve; null for a created object.
	 */
	URI getXmlObjectBaseURI();
}
