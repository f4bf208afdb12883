// Stand-in for the XML model library, which no registry serves: creates new model objects over the JDK's DOM.
package com.ebmwebsourcing.easybox.api;

import com.ebmwebsourcing.easybox.impl.AbstractXmlObjectImpl;
import com.ebmwebsourcing.easybox.impl.XmlModel;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

/**
 * Creates model objects that do not belong to any document yet.
 */
public class XmlObjectFactory {

	private final XmlContext context;

	private Document document;

	XmlObjectFactory(XmlContext context) {
		this.context = context;
	}

	/**
	 * @return a new, empty {@code type} object, whose element is named by the type's
	 *         {@link XmlModel} annotation.
	 */
	public <T extends XmlObject> T create(Class<T> type) {
		XmlModel model = type.getAnnotation(XmlModel.class);
		if (model == null) {
			throw new IllegalArgumentException(type + " is not a model type");
		}
		try {
			if (document == null) {
				document = context.newDocumentBuilder().newDocument();
			}
			return AbstractXmlObjectImpl.bind(context, document.createElementNS(model.namespace(), model.name()), type);
		} catch (ParserConfigurationException | XmlObjectReadException e) {
			throw new IllegalStateException(e);
		}
	}
}
