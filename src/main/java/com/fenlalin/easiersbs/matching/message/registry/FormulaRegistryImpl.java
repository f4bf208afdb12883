/*
 * Keeps a set of formula strings for each concept, so adding the same formula twice keeps one
 * copy; getFormulas returns null for a concept never added, and getAllFormulas hands out the live
 * map.
 */
package com.fenlalin.easiersbs.matching.message.registry;

import com.fenlalin.easiersbs.matching.message.api.registry.FormulaRegistry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FormulaRegistryImpl implements FormulaRegistry {
	
	private Map<URI, Set<String>> registry = new HashMap<URI, Set<String>>();
	
	public Map<URI, Set<String>> getAllFormulas() {
		return registry;
	}

	public Set<String> getFormulas(URI concept) {
		return registry.get(concept);
	}

	public void addFormula(URI concept, String formula) {
		if (registry.containsKey(concept)) {
			registry.get(concept).add(formula);
		} else {
			Set<String> formulas = new HashSet<String>();
			formulas.add(formula);
			registry.put(concept, formulas);
		}
		
	}

	public boolean hasFormula(URI concept) {
		return registry.containsKey(concept);
	}

	public void removeFormulas(URI concept) {
		registry.remove(concept);
	}

	public void removeAllFormulas() {
		registry.clear();
	}

        /**
         * Reads one concept and formula per line; the stream is read with the platform default
         * charset and closed on exit, and an IOException propagates to the caller.
         */
        public boolean importCSV(URL url) throws IOException{
            boolean  flagOk = true;
            try (BufferedReader br =
                    new BufferedReader(new InputStreamReader(url.openStream()))) {

                String s;
                s = br.readLine();

                while (s != null) {
                    // Only lines starting with # are skipped; a blank line reaches the split
                    // below.
                    if(s.startsWith("#")){

                        s = br.readLine();
                    }else{
                    // Splits at the first comma only, so the formula may itself contain commas; a
                    // line with no comma or with an unparsable concept URI is printed and skipped,
                    // the import goes on, and the method then returns false.
                    String val[] = s.split(",", 2);

                        try {
                            addFormula(new URI(val[0].trim()), val[1].trim());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            flagOk=false;
                        }

                    s = br.readLine();
                    }
                }
            }
            return flagOk;
        }

}
