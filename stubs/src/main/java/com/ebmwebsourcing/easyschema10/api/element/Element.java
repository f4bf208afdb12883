// Stand-in for the XML Schema model library, which no registry serves: an xs:element read from the DOM.
package com.ebmwebsourcing.easyschema10.api.element;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.api.with.WithInferrableQName;
import com.ebmwebsourcing.easybox.api.with.WithType;
import com.ebmwebsourcing.easyschema10.api.SchemaHelper;
import com.ebmwebsourcing.easyschema10.api.type.Type;
import com.ebmwebsourcing.easyschema10.impl.AbstractSchemaObjectImpl;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * An element declaration.
 */
public class Element extends AbstractSchemaObjectImpl implements WithType, WithInferrableQName {

	public Element(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	public String getName() {
		return getAttribute("name");
	}

	@Override
	public QName getType() {
		return getQNameAttribute("type");
	}

	/**
	 * @return minOccurs, 1 when absent.
	 */
	public int getMinOccurs() {
		String minOccurs = getAttribute("minOccurs");
		return minOccurs == null ? 1 : Integer.parseInt(minOccurs.trim());
	}

	/**
	 * @return the anonymous complex type declared inside this element, or null.
	 */
	public ComplexType getComplexType() {
		List<ComplexType> types = getChildren(XS, "complexType", ComplexType::new);
		return types.isEmpty() ? null : types.get(0);
	}

	/**
	 * @return the named type found by QName among the document's schemas (a built-in type for the
	 *         XML Schema namespace), else the anonymous type inside, else xs:anyType.
	 */
	public Type findType() {
		if (getType() != null) {
			return SchemaHelper.findTypeByQName(this, getType());
		}
		if (getComplexType() != null) {
			return getComplexType();
		}
		List<SimpleType> types = getChildren(XS, "simpleType", SimpleType::new);
		return types.isEmpty() ? getBuiltInType(this, new QName(XS, "anyType")) : types.get(0);
	}

	@Override
	public QName inferQName() {
		return inferDeclarationQName("elementFormDefault");
	}
}
