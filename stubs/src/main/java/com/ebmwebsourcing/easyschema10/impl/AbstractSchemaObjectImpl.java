// Stand-in for the XML Schema model library, which no registry serves: the base of the schema components, over the DOM.
package com.ebmwebsourcing.easyschema10.impl;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.api.XmlObject;
import com.ebmwebsourcing.easybox.impl.AbstractXmlObjectImpl;
import com.ebmwebsourcing.easyschema10.api.element.All;
import com.ebmwebsourcing.easyschema10.api.element.Attribute;
import com.ebmwebsourcing.easyschema10.api.element.Choice;
import com.ebmwebsourcing.easyschema10.api.element.ComplexType;
import com.ebmwebsourcing.easyschema10.api.element.Element;
import com.ebmwebsourcing.easyschema10.api.element.Schema;
import com.ebmwebsourcing.easyschema10.api.element.Sequence;
import com.ebmwebsourcing.easyschema10.api.element.SimpleType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A component of an XML Schema, in a schema document or in a WSDL document's types.
 */
public abstract class AbstractSchemaObjectImpl extends AbstractXmlObjectImpl {

	public static final String XS = XMLConstants.W3C_XML_SCHEMA_NS_URI;

	protected AbstractSchemaObjectImpl(XmlContext context, org.w3c.dom.Element domElement) {
		super(context, domElement);
	}

	/**
	 * @return every schema of the document that holds {@code object}, in document order.
	 */
	public static List<Schema> getDocumentSchemas(XmlObject object) {
		AbstractXmlObjectImpl impl = (AbstractXmlObjectImpl) object;
		List<Schema> schemas = new ArrayList<Schema>();
		NodeList nodes = impl.getDomElement().getOwnerDocument().getElementsByTagNameNS(XS, "schema");
		for (int i = 0; i < nodes.getLength(); i++) {
			schemas.add(wrap(impl.getXmlContext(), (org.w3c.dom.Element) nodes.item(i), Schema::new));
		}
		return schemas;
	}

	/**
	 * @return the built-in XML Schema type named {@code qname}, in the document of {@code object}.
	 */
	public static SimpleType getBuiltInType(XmlObject object, QName qname) {
		AbstractXmlObjectImpl impl = (AbstractXmlObjectImpl) object;
		org.w3c.dom.Element domElement = impl.getDomElement().getOwnerDocument().createElementNS(XS, "simpleType");
		return new SimpleType(impl.getXmlContext(), domElement, qname);
	}

	@Override
	protected XmlObject wrapChild(org.w3c.dom.Element child) {
		if (!XS.equals(child.getNamespaceURI())) {
			return super.wrapChild(child);
		}
		switch (child.getLocalName()) {
		case "element":
			return wrap(child, Element::new);
		case "attribute":
			return wrap(child, Attribute::new);
		case "complexType":
			return wrap(child, ComplexType::new);
		case "simpleType":
			return wrap(child, SimpleType::new);
		case "sequence":
			return wrap(child, Sequence::new);
		case "choice":
			return wrap(child, Choice::new);
		case "all":
			return wrap(child, All::new);
		default:
			return super.wrapChild(child);
		}
	}

	/**
	 * @return the schema this component is declared in, or null for a built-in type.
	 */
	protected Schema getParentSchema() {
		for (Node node = getDomElement(); node instanceof org.w3c.dom.Element; node = node.getParentNode()) {
			if (XS.equals(node.getNamespaceURI()) && "schema".equals(node.getLocalName())) {
				return wrap((org.w3c.dom.Element) node, Schema::new);
			}
		}
		return null;
	}

	/**
	 * @return true for a top-level component of its schema.
	 */
	protected boolean isGlobal() {
		Node parent = getDomElement().getParentNode();
		return XS.equals(parent.getNamespaceURI()) && "schema".equals(parent.getLocalName());
	}

	/**
	 * Qualifies a declaration's name by the schema's target namespace when the declaration is
	 * top-level, when its form says so, or when it has no form and the schema's default is
	 * qualified.
	 */
	protected QName inferDeclarationQName(String formDefaultAttribute) {
		Schema schema = getParentSchema();
		String form = getAttribute("form");
		if (form == null) {
			form = schema.getDomElement().getAttribute(formDefaultAttribute);
		}
		boolean qualified = isGlobal() || "qualified".equals(form);
		return new QName(qualified ? schema.getTargetNamespace() : "", getAttribute("name"));
	}

	/**
	 * @return the element declarations anywhere inside this component, in document order.
	 */
	public List<Element> getNestedElements() {
		List<Element> elements = new ArrayList<Element>();
		NodeList nodes = getDomElement().getElementsByTagNameNS(XS, "element");
		for (int i = 0; i < nodes.getLength(); i++) {
			elements.add(wrap((org.w3c.dom.Element) nodes.item(i), Element::new));
		}
		return elements;
	}

	/**
	 * @return the elements declared directly in this component.
	 */
	protected Element[] getDeclaredElements() {
		List<Element> elements = getChildren(XS, "element", Element::new);
		return elements.toArray(new Element[elements.size()]);
	}
}
