// Stand-in for the XML model library's JAXB base class, which no registry serves: it carries no
// properties and gives its subclasses value equality over their fields.
package com.ebmwebsourcing.easybox.impl;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Base of the generated JAXB types. Two objects are equal when they have the same class and equal
 * instance fields.
 */
@XmlTransient
public abstract class AbstractJaxbModelObject {

	private List<Object> fieldValues() {
		List<Object> values = new ArrayList<Object>();
		for (Class<?> c = getClass(); c != AbstractJaxbModelObject.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers())) {
					field.setAccessible(true);
					try {
						values.add(field.get(this));
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		return values;
	}

	@Override
	public boolean equals(Object other) {
		return other != null && other.getClass() == getClass()
				&& fieldValues().equals(((AbstractJaxbModelObject) other).fieldValues());
	}

	@Override
	public int hashCode() {
		return fieldValues().hashCode();
	}
}
