// Stand-in for the XML model library, which no registry serves: reads and creates models over the JDK's DOM.
package com.ebmwebsourcing.easybox.api;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * The context in which documents are read and model objects created.
 */
public class XmlContext {

	private XmlObjectFactory xmlObjectFactory;

	XmlContext() {
	}

	public XmlObjectReader createReader() {
		return new XmlObjectReader(this);
	}

	/**
	 * @return the factory of new model objects, created on first use.
	 */
	public XmlObjectFactory getXmlObjectFactory() {
		if (xmlObjectFactory == null) {
			xmlObjectFactory = new XmlObjectFactory(this);
		}
		return xmlObjectFactory;
	}

	/**
	 * A namespace-aware DOM builder.
	 */
	DocumentBuilder newDocumentBuilder() throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder();
	}
}
