// Stand-in for the SA-BPMN model library, which no registry serves: reads the semantic annotations of BPMN elements from the DOM.
package com.ebmwebsourcing.easybpmn.sabpmn20.api;

import com.ebmwebsourcing.easybox.api.XmlObject;
import com.ebmwebsourcing.easybox.impl.AbstractXmlObjectImpl;
import com.ebmwebsourcing.easybpmn.bpmn20.impl.AbstractBpmnObjectImpl;
import com.ebmwebsourcing.easybpmn.sabpmn20.api.element.SemanticDetails;
import com.ebmwebsourcing.easybpmn.sabpmn20.api.element.SemanticElements;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads SA-BPMN annotations: a sabpmn:modelReference attribute (URIs split on spaces) on any
 * element, and sabpmn:semanticDetails or sabpmn:semanticElements in a BPMN element's
 * bpmn:extensionElements.
 */
public final class SabpmnHelper {

	public static final String SABPMN_NS = "http://sabpmn.example/20";

	private SabpmnHelper() {
	}

	/**
	 * @return the URIs of the object's sabpmn:modelReference attribute, an empty array when there
	 *         is none.
	 */
	public static URI[] getModelReference(XmlObject object) {
		List<URI> references = new ArrayList<URI>();
		String value = ((AbstractXmlObjectImpl) object).getDomElement().getAttributeNS(SABPMN_NS, "modelReference").trim();
		if (!value.isEmpty()) {
			for (String reference : value.split("\\s+")) {
				references.add(URI.create(reference));
			}
		}
		return references.toArray(new URI[references.size()]);
	}

	/**
	 * @return the semantic details of a task, or null when it has none.
	 */
	public static SemanticDetails getSemanticDetails(XmlObject object) {
		return ((AbstractBpmnObjectImpl) object).getExtension(SABPMN_NS, "semanticDetails", SemanticDetails::new);
	}

	/**
	 * @return the semantic elements a sequence flow carries, or null when it has none.
	 */
	public static SemanticElements getSemanticElements(XmlObject object) {
		return ((AbstractBpmnObjectImpl) object).getExtension(SABPMN_NS, "semanticElements", SemanticElements::new);
	}
}
