// Stand-in for the XML Schema model library, which no registry serves: an xs:schema read from the DOM.
package com.ebmwebsourcing.easyschema10.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.impl.XmlModel;
import com.ebmwebsourcing.easyschema10.api.type.Type;
import com.ebmwebsourcing.easyschema10.impl.AbstractSchemaObjectImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * A schema, read as a document or found in a WSDL document's types.
 */
@XmlModel(namespace = AbstractSchemaObjectImpl.XS, name = "schema")
public class Schema extends AbstractSchemaObjectImpl {

	public Schema(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	/**
	 * @return the target namespace, empty when there is none.
	 */
	public String getTargetNamespace() {
		return getDomElement().getAttribute("targetNamespace");
	}

	/**
	 * @return the top-level element declarations.
	 */
	public Element[] getElements() {
		return getDeclaredElements();
	}

	/**
	 * @return the top-level complex and simple types.
	 */
	public List<Type> getTypes() {
		List<Type> types = new ArrayList<Type>();
		types.addAll(getChildren(XS, "complexType", ComplexType::new));
		types.addAll(getChildren(XS, "simpleType", SimpleType::new));
		return types;
	}
}
