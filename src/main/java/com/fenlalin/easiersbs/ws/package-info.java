/**
 * Gives this package's JAXB-mapped classes the web service XML namespace unless they set their
 * own.
 */
@XmlSchema(namespace = "http://www.fenlalin.com/easiersbs/ws/")
package com.fenlalin.easiersbs.ws;

import javax.xml.bind.annotation.XmlSchema;
