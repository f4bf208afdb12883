// Stand-in for the XML Schema model library, which no registry serves: finds declarations by QName in a document's schemas.
package com.ebmwebsourcing.easyschema10.api;

import com.ebmwebsourcing.easybox.api.XmlObject;
import com.ebmwebsourcing.easyschema10.api.element.Element;
import com.ebmwebsourcing.easyschema10.api.element.Schema;
import com.ebmwebsourcing.easyschema10.api.type.Type;
import com.ebmwebsourcing.easyschema10.impl.AbstractSchemaObjectImpl;

import javax.xml.namespace.QName;

/**
 * Looks declarations up among the schemas of the document that holds a given object.
 */
public final class SchemaHelper {

	private SchemaHelper() {
	}

	/**
	 * @return the top-level element named {@code qname}, else a local element whose inferred name
	 *         it is, else null.
	 */
	public static Element findElementByQName(XmlObject object, QName qname) {
		for (Schema schema : AbstractSchemaObjectImpl.getDocumentSchemas(object)) {
			for (Element element : schema.getElements()) {
				if (qname.equals(element.inferQName())) {
					return element;
				}
			}
		}
		for (Schema schema : AbstractSchemaObjectImpl.getDocumentSchemas(object)) {
			for (Element element : schema.getNestedElements()) {
				if (element.getName() != null && qname.equals(element.inferQName())) {
					return element;
				}
			}
		}
		return null;
	}

	/**
	 * @return the built-in type for a name in the XML Schema namespace, else the top-level type
	 *         named {@code qname}, else null.
	 */
	public static Type findTypeByQName(XmlObject object, QName qname) {
		if (AbstractSchemaObjectImpl.XS.equals(qname.getNamespaceURI())) {
			return AbstractSchemaObjectImpl.getBuiltInType(object, qname);
		}
		for (Schema schema : AbstractSchemaObjectImpl.getDocumentSchemas(object)) {
			for (Type type : schema.getTypes()) {
				if (qname.equals(type.getXmlObjectQName())) {
					return type;
				}
			}
		}
		return null;
	}
}
