// Stand-in for the service description abstraction layer, which no registry serves: a part of a WSDL 1.1 message.
package org.fenlalin.abslayer.service.api;

import com.ebmwebsourcing.easyschema10.api.SchemaHelper;
import com.ebmwebsourcing.easyschema10.api.element.Element;

import javax.xml.namespace.QName;

/**
 * A message part: a schema element, or a type.
 */
public class Part extends AbstractWrapper<com.ebmwebsourcing.easywsdl11.api.element.Part> {

	public Part(Description description, com.ebmwebsourcing.easywsdl11.api.element.Part model) {
		super(description, model);
	}

	/**
	 * @return the part's name qualified by the document's target namespace.
	 */
	public QName getQName() {
		return description.qualify(model.getName());
	}

	/**
	 * @return the schema element the part names, found among the document's schemas, or null.
	 */
	public Element getElement() {
		return model.getElement() == null ? null : SchemaHelper.findElementByQName(model, model.getElement());
	}

	/**
	 * @return the type the part names, or null.
	 */
	public QName getType() {
		return model.getType();
	}

	public Description getDescription() {
		return description;
	}
}
