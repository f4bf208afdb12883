/**
 * Maps this package's JAXB types into the semantic-registry namespace, qualifying each local
 * element.
 */
@XmlSchema(namespace = "http://www.fenlalin.com/easiersbs/semantic-registry", elementFormDefault = XmlNsForm.QUALIFIED)
package com.fenlalin.easiersbs.semantic_registry;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
