// Stand-in for the XML model library, which no registry serves: a node of a model read from the DOM.
package com.ebmwebsourcing.easybox.api;

/**
 * A node of an XML model.
 */
public interface XmlObjectNode {

	/**
	 * @return the model objects of the child elements this model reads, in document order.
	 */
	XmlObjectNode[] getXmlObjectChildren();
}
