// Stand-in for the XML Schema model library, which no registry serves: an xs:complexType read from the DOM.
package com.ebmwebsourcing.easyschema10.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easyschema10.api.type.Type;
import com.ebmwebsourcing.easyschema10.impl.AbstractSchemaObjectImpl;

import javax.xml.namespace.QName;

/**
 * A complex type; its XML object children are its sequence, choice or all group and its
 * attributes.
 */
public class ComplexType extends AbstractSchemaObjectImpl implements Type {

	public ComplexType(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	public String getName() {
		return getAttribute("name");
	}

	@Override
	public QName getXmlObjectQName() {
		return getName() == null ? null : new QName(getParentSchema().getTargetNamespace(), getName());
	}

	/**
	 * @return the attribute declared directly in this type with that name, or null.
	 */
	public Attribute getAttributeByName(String name) {
		for (Attribute attribute : getChildren(XS, "attribute", Attribute::new)) {
			if (name.equals(attribute.getName())) {
				return attribute;
			}
		}
		return null;
	}
}
