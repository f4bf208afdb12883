// Stand-in for the XML Schema model library, which no registry serves: a simple or complex type.
package com.ebmwebsourcing.easyschema10.api.type;

import com.ebmwebsourcing.easybox.api.XmlObject;

/**
 * A type definition; its {@link #getXmlObjectQName()} is the type's qualified name, null when the
 * type is anonymous.
 */
public interface Type extends XmlObject {
}
