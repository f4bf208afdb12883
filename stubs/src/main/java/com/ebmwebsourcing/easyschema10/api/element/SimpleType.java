// Stand-in for the XML Schema model library, which no registry serves: an xs:simpleType read from the DOM, or a built-in type.
package com.ebmwebsourcing.easyschema10.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easyschema10.api.type.Type;
import com.ebmwebsourcing.easyschema10.impl.AbstractSchemaObjectImpl;

import javax.xml.namespace.QName;

/**
 * A simple type declared in a schema, or a built-in type of the XML Schema namespace.
 */
public class SimpleType extends AbstractSchemaObjectImpl implements Type {

	/**
	 * The name of a built-in type, null for a declared one.
	 */
	private final QName builtInQName;

	public SimpleType(XmlContext context, org.w3c.dom.Element domElement) {
		this(context, domElement, null);
	}

	/**
	 * A built-in type, over an element that belongs to no schema.
	 */
	public SimpleType(XmlContext context, org.w3c.dom.Element domElement, QName builtInQName) {
		super(context, domElement);
		this.builtInQName = builtInQName;
	}

	public String getName() {
		return builtInQName != null ? builtInQName.getLocalPart() : getAttribute("name");
	}

	@Override
	public QName getXmlObjectQName() {
		if (builtInQName != null) {
			return builtInQName;
		}
		return getName() == null ? null : new QName(getParentSchema().getTargetNamespace(), getName());
	}
}
