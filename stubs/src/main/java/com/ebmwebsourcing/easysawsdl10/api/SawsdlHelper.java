// Stand-in for the SAWSDL model library, which no registry serves: reads sawsdl:modelReference from the DOM.
package com.ebmwebsourcing.easysawsdl10.api;

import com.ebmwebsourcing.easybox.api.XmlObject;
import com.ebmwebsourcing.easybox.impl.AbstractXmlObjectImpl;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads the SAWSDL annotations of WSDL and XML Schema components.
 */
public final class SawsdlHelper {

	public static final String SAWSDL_NS = "http://www.w3.org/ns/sawsdl";

	private SawsdlHelper() {
	}

	/**
	 * @return the URIs of the object's sawsdl:modelReference attribute, or of that attribute on
	 *         its sawsdl:attrExtensions child (the WSDL 1.1 form for operations); an empty array
	 *         when there is none or the object is null.
	 */
	public static URI[] getModelReference(XmlObject object) {
		List<URI> references = new ArrayList<URI>();
		if (object != null) {
			Element element = ((AbstractXmlObjectImpl) object).getDomElement();
			addReferences(element, references);
			for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
				if (SAWSDL_NS.equals(child.getNamespaceURI()) && "attrExtensions".equals(child.getLocalName())) {
					addReferences((Element) child, references);
				}
			}
		}
		return references.toArray(new URI[references.size()]);
	}

	private static void addReferences(Element element, List<URI> references) {
		String value = element.getAttributeNS(SAWSDL_NS, "modelReference").trim();
		if (!value.isEmpty()) {
			for (String reference : value.split("\\s+")) {
				references.add(URI.create(reference));
			}
		}
	}
}
