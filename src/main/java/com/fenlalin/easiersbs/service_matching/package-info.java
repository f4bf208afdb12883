/**
 * Puts this package's XML elements in one namespace, with local elements qualified as well.
 */
@XmlSchema(namespace = "http://www.fenlalin.com/easiersbs/service-matching", elementFormDefault = XmlNsForm.QUALIFIED)
package com.fenlalin.easiersbs.service_matching;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
