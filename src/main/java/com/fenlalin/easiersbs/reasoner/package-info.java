/**
 * Maps this package's JAXB types into the reasoner namespace with qualified elements.
 */
@XmlSchema(namespace = "http://www.fenlalin.com/easiersbs/reasoner", elementFormDefault = XmlNsForm.QUALIFIED)
package com.fenlalin.easiersbs.reasoner;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
