// Stand-in for the XML model library, which no registry serves: the base of the models, answering from a DOM element.
package com.ebmwebsourcing.easybox.impl;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.api.XmlObject;
import com.ebmwebsourcing.easybox.api.XmlObjectNode;
import com.ebmwebsourcing.easybox.api.XmlObjectReadException;

import java.lang.reflect.Constructor;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A model object over one DOM element. Each DOM element has at most one model object, kept in the
 * element's user data, so model objects compare by identity.
 */
public abstract class AbstractXmlObjectImpl implements XmlObject {

	private static final String MODEL_KEY = XmlObject.class.getName();

	private final XmlContext context;

	private final Element domElement;

	protected AbstractXmlObjectImpl(XmlContext context, Element domElement) {
		this.context = context;
		this.domElement = domElement;
		domElement.setUserData(MODEL_KEY, this, null);
	}

	/**
	 * @return the model object of {@code element} as {@code type}, made through the type's
	 *         {@link XmlModel} annotation unless it exists already.
	 * @throws XmlObjectReadException
	 *             if {@code type} is not a model type or the element is not one of its elements.
	 */
	public static <T extends XmlObject> T bind(XmlContext context, Element element, Class<T> type)
			throws XmlObjectReadException {
		XmlModel model = type.getAnnotation(XmlModel.class);
		if (model == null) {
			throw new XmlObjectReadException(type.getName() + " is not a model type");
		}
		if (!model.namespace().equals(element.getNamespaceURI()) || !model.name().equals(element.getLocalName())) {
			throw new XmlObjectReadException("{" + element.getNamespaceURI() + "}" + element.getLocalName()
					+ " is not a " + type.getSimpleName());
		}
		Object existing = element.getUserData(MODEL_KEY);
		if (type.isInstance(existing)) {
			return type.cast(existing);
		}
		Class<?> implementation = model.implementation() == AbstractXmlObjectImpl.class ? type : model.implementation();
		try {
			Constructor<?> constructor = implementation.getDeclaredConstructor(XmlContext.class, Element.class);
			constructor.setAccessible(true);
			return type.cast(constructor.newInstance(context, element));
		} catch (ReflectiveOperationException e) {
			throw new XmlObjectReadException("Can not make a " + implementation.getName(), e);
		}
	}

	/**
	 * @return the DOM element this object reads.
	 */
	public Element getDomElement() {
		return domElement;
	}

	@Override
	public XmlContext getXmlContext() {
		return context;
	}

	@Override
	public QName getXmlObjectQName() {
		return new QName(domElement.getNamespaceURI() == null ? "" : domElement.getNamespaceURI(),
				domElement.getLocalName());
	}

	@Override
	public XmlObject getXmlObjectBaseRoot() {
		Node root = domElement;
		while (root.getParentNode() instanceof Element) {
			root = root.getParentNode();
		}
		return (XmlObject) root.getUserData(MODEL_KEY);
	}

	@Override
	public URI getXmlObjectBaseURI() {
		String uri = domElement.getOwnerDocument().getDocumentURI();
		return uri == null ? null : URI.create(uri);
	}

	@Override
	public XmlObjectNode[] getXmlObjectChildren() {
		List<XmlObjectNode> children = new ArrayList<XmlObjectNode>();
		for (Element child : getChildElements(null, null)) {
			XmlObject object = wrapChild(child);
			if (object != null) {
				children.add(object);
			}
		}
		return children.toArray(new XmlObjectNode[children.size()]);
	}

	/**
	 * Models override this to make the objects of the child elements they read.
	 * 
	 * @return the model object of a child element, or null when the model does not read it.
	 */
	protected XmlObject wrapChild(Element child) {
		return (XmlObject) child.getUserData(MODEL_KEY);
	}

	/**
	 * @return the model object of {@code element}: the existing one, or a new one.
	 */
	protected <T extends XmlObject> T wrap(Element element, BiFunction<XmlContext, Element, T> constructor) {
		return wrap(context, element, constructor);
	}

	/**
	 * @return the model object of {@code element}: the existing one, or a new one.
	 */
	@SuppressWarnings("unchecked")
	protected static <T extends XmlObject> T wrap(XmlContext context, Element element,
			BiFunction<XmlContext, Element, T> constructor) {
		Object existing = element.getUserData(MODEL_KEY);
		return existing != null ? (T) existing : constructor.apply(context, element);
	}

	/**
	 * @return the attribute's value, or null when the attribute is absent.
	 */
	protected String getAttribute(String name) {
		return domElement.hasAttribute(name) ? domElement.getAttribute(name) : null;
	}

	/**
	 * @return the attribute's prefixed name resolved against the namespaces in scope, or null
	 *         when the attribute is absent.
	 */
	protected QName getQNameAttribute(String name) {
		String value = getAttribute(name);
		if (value == null) {
			return null;
		}
		value = value.trim();
		int colon = value.indexOf(':');
		String namespace = domElement.lookupNamespaceURI(colon < 0 ? null : value.substring(0, colon));
		return new QName(namespace == null ? "" : namespace, value.substring(colon + 1));
	}

	/**
	 * Writes a qualified name into the attribute, as a prefixed name whose prefix is bound in
	 * scope, declaring one when none is.
	 */
	protected void setQNameAttribute(String name, QName value) {
		String namespace = value.getNamespaceURI();
		String prefix = namespace.isEmpty() ? null : domElement.lookupPrefix(namespace);
		if (!namespace.isEmpty() && prefix == null) {
			prefix = "ns";
			domElement.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:" + prefix, namespace);
		}
		domElement.setAttribute(name, prefix == null ? value.getLocalPart() : prefix + ":" + value.getLocalPart());
	}

	/**
	 * Appends the element of {@code child} to this object's element, moving it into this
	 * object's document first when it was created in another.
	 */
	protected void appendChild(AbstractXmlObjectImpl child) {
		domElement.appendChild(domElement.getOwnerDocument().adoptNode(child.getDomElement()));
	}

	/**
	 * @return the child elements with that namespace and local name; null matches any.
	 */
	protected List<Element> getChildElements(String namespace, String localName) {
		List<Element> res = new ArrayList<Element>();
		for (Node child = domElement.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element && (namespace == null || namespace.equals(child.getNamespaceURI()))
					&& (localName == null || localName.equals(child.getLocalName()))) {
				res.add((Element) child);
			}
		}
		return res;
	}

	/**
	 * @return the model objects of the child elements with that namespace and local name.
	 */
	protected <T extends XmlObject> List<T> getChildren(String namespace, String localName,
			BiFunction<XmlContext, Element, T> constructor) {
		List<T> res = new ArrayList<T>();
		for (Element child : getChildElements(namespace, localName)) {
			res.add(wrap(child, constructor));
		}
		return res;
	}
}
