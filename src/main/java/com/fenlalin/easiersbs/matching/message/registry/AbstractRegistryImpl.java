package com.fenlalin.easiersbs.matching.message.registry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * A registry of one text per concept, filled by hand or from a CSV file.
 */
public abstract class AbstractRegistryImpl {

	/**
	 * One text per URI, so a later put or import line for the same URI replaces the earlier text.
	 */
	protected Map<URI, String> registry = new HashMap<URI, String>();

	/**
	 * Each line is "uri,text", and lines starting with "#" are skipped. A bad line is reported
	 * and skipped, and the result becomes false while later lines still load.
	 */
	public boolean importCSV(URL url) throws IOException {
		boolean flagOk = true;
		try (BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()))) {
			for (String s = br.readLine(); s != null; s = br.readLine()) {
				if (!s.startsWith("#")) {
					// Limit 2 splits only at the first comma, so the text may contain commas.
					String val[] = s.split(",", 2);
					try {
						// A line with no comma, including an empty line, leaves val with one
						// entry. val[1] then throws, and the line counts as bad.
						registry.put(new URI(val[0].trim()), val[1].trim());
					} catch (Exception ex) {
						ex.printStackTrace();
						flagOk = false;
					}
				}
			}
		}
		return flagOk;
	}
}
