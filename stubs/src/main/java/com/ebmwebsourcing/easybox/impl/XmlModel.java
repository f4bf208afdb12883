// Stand-in for the XML model library, which no registry serves: ties a model type to its XML element.
package com.ebmwebsourcing.easybox.impl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a model type that a document can be read as, or created as: the XML element it stands for
 * and the class that implements it. A model of another language plugs in its root type this way.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface XmlModel {

	String namespace();

	String name();

	/**
	 * The implementing class, with a constructor taking the context and the DOM element. Left
	 * out, the annotated class implements itself.
	 */
	Class<? extends AbstractXmlObjectImpl> implementation() default AbstractXmlObjectImpl.class;
}
