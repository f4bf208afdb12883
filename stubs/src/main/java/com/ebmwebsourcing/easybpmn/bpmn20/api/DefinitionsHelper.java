// Stand-in for the BPMN 2.0 model library, which no registry serves: finds objects in a BPMN document's DOM.
package com.ebmwebsourcing.easybpmn.bpmn20.api;

import com.ebmwebsourcing.easybox.api.XmlObject;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.BaseElement;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Definitions;
import com.ebmwebsourcing.easybpmn.bpmn20.api.with.WithFlowElements;
import com.ebmwebsourcing.easybpmn.bpmn20.impl.AbstractBpmnObjectImpl;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Looks objects up in the document of a BPMN definitions.
 */
public final class DefinitionsHelper {

	private DefinitionsHelper() {
	}

	/**
	 * @return the object of that type whose id is {@code id}, anywhere in the definitions.
	 * @throws BPMNException
	 *             if there is none.
	 */
	public static <T extends XmlObject> T findObjectInDefinitions(Definitions definitions, String id, Class<T> type)
			throws BPMNException {
		NodeList elements = definitions.getDomElement().getElementsByTagNameNS(AbstractBpmnObjectImpl.BPMN, "*");
		for (int i = 0; i < elements.getLength(); i++) {
			Element element = (Element) elements.item(i);
			if (id.equals(element.getAttribute("id"))) {
				XmlObject object = AbstractBpmnObjectImpl.model(definitions.getXmlContext(), element);
				if (type.isInstance(object)) {
					return type.cast(object);
				}
			}
		}
		throw new BPMNException("No " + type.getSimpleName() + " with id " + id);
	}

	/**
	 * @return the process (or other container) whose flow elements include {@code element}.
	 */
	public static WithFlowElements getParentContainer(BaseElement element) {
		return (WithFlowElements) AbstractBpmnObjectImpl.model(element.getXmlContext(),
				(Element) element.getDomElement().getParentNode());
	}
}
