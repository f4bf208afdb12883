// Stand-in for the XML model library, which no registry serves: hands out reading contexts.
package com.ebmwebsourcing.easybox.api;

/**
 * Creates XML contexts.
 */
public class XmlContextFactory {

	public XmlContext newContext() {
		return new XmlContext();
	}
}
