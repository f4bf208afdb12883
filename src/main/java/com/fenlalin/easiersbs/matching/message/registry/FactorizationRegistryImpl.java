/*
 * Stores each concept's direct factorization in the inherited registry map: a string that mixes
 * literal text with concepts wrapped in the surround character. On request it expands a
 * factorization until the only concepts left in it have no factorization of their own.
 */
package com.fenlalin.easiersbs.matching.message.registry;

import com.fenlalin.easiersbs.matching.message.api.Constants;
import com.fenlalin.easiersbs.matching.message.api.registry.FactorizationRegistry;
import com.sun.istack.logging.Logger;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

public class FactorizationRegistryImpl extends AbstractRegistryImpl implements FactorizationRegistry {

        Logger log =
                Logger.getLogger(this.getClass());
            

	public Map<URI, String> getAllFactorizations() {
            return registry;
	}

	public String getDirectFactorization(URI concept) {
		return registry.get(concept);
	}

	public boolean hasFactorization(URI concept) {
		return registry.containsKey(concept);
	}

	public void addFactorization(URI concept, String factorization) {
		registry.put(concept, factorization);
	}

	public void removeFactorization(URI concept) {
		registry.remove(concept);
	}

	public void removeAllFactorizations() {
		registry.clear();
	}

	/**
	 * Expands recursively: a concept without a factorization comes back wrapped in markers,
	 * literal pieces are copied as they are, and a piece that fails URI parsing is logged and
	 * copied bare; factorizations must not be cyclic, since the recursion has no depth limit.
	 */
	public String getCompleteFactorization(URI concept) {
		if (hasFactorization(concept)) {
			StringBuffer res = new StringBuffer();
			String factor = getDirectFactorization(concept);
			for (String child : factor.split(Constants.CONCEPT_SURROUND_CHARACTER)) {
				if (child.matches("[a-z]+://\\S+#\\S+")) {
					try {
						res.append(getCompleteFactorization(new URI(child)));
					} catch (URISyntaxException e) {
						log.warning("Impossible to get URI from " + child);
						res.append(child);
					}
				} else {
					res.append(child);
				}
			}
			return res.toString();
		} else {
			return Constants.CONCEPT_SURROUND_CHARACTER + concept.toString() + Constants.CONCEPT_SURROUND_CHARACTER;
		}
	}

}
