// Stand-in for the XML Schema model library, which no registry serves: an xs:attribute read from the DOM.
package com.ebmwebsourcing.easyschema10.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.api.with.WithInferrableQName;
import com.ebmwebsourcing.easybox.api.with.WithType;
import com.ebmwebsourcing.easyschema10.impl.AbstractSchemaObjectImpl;

import javax.xml.namespace.QName;

/**
 * An attribute declaration.
 */
public class Attribute extends AbstractSchemaObjectImpl implements WithType, WithInferrableQName {

	public Attribute(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	public String getName() {
		return getAttribute("name");
	}

	@Override
	public QName getType() {
		return getQNameAttribute("type");
	}

	@Override
	public QName inferQName() {
		return inferDeclarationQName("attributeFormDefault");
	}
}
