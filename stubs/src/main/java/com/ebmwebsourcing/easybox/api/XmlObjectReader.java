// Stand-in for the XML model library, which no registry serves: parses a document with the JDK's DOM.
package com.ebmwebsourcing.easybox.api;

import com.ebmwebsourcing.easybox.impl.AbstractXmlObjectImpl;

import java.io.IOException;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Reads documents into models.
 */
public class XmlObjectReader {

	private final XmlContext context;

	XmlObjectReader(XmlContext context) {
		this.context = context;
	}

	/**
	 * Parses the document at {@code url} and returns its root element as {@code type}, a model type
	 * annotated with {@link com.ebmwebsourcing.easybox.impl.XmlModel}.
	 * 
	 * @throws XmlObjectReadException
	 *             if the document can not be parsed or its root is not a {@code type}.
	 */
	public <T extends XmlObject> T readDocument(URL url, Class<T> type) throws XmlObjectReadException {
		Document document;
		try {
			document = context.newDocumentBuilder().parse(url.toString());
		} catch (SAXException | IOException | ParserConfigurationException e) {
			throw new XmlObjectReadException("Can not read " + url, e);
		}
		return AbstractXmlObjectImpl.bind(context, document.getDocumentElement(), type);
	}
}
