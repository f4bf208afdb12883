// Stand-in for the XML Schema model library, which no registry serves: an xs:choice group read from the DOM.
package com.ebmwebsourcing.easyschema10.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easyschema10.api.with.WithElements;
import com.ebmwebsourcing.easyschema10.impl.AbstractSchemaObjectImpl;

/**
 * An xs:choice model group.
 */
public class Choice extends AbstractSchemaObjectImpl implements WithElements {

	public Choice(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	@Override
	public Element[] getElements() {
		return getDeclaredElements();
	}
}
