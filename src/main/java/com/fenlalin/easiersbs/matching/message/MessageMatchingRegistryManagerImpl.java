/*
 * Bundles the three registries a matcher consults. Each manager object creates its own
 * factorization, formula and regular-expression registry at construction, and its getters return
 * those same objects on every call, so anyone sharing a manager shares its registries.
 */
package com.fenlalin.easiersbs.matching.message;

import com.fenlalin.easiersbs.matching.message.api.MessageMatchingRegistryManager;
import com.fenlalin.easiersbs.matching.message.api.registry.FactorizationRegistry;
import com.fenlalin.easiersbs.matching.message.api.registry.FormulaRegistry;
import com.fenlalin.easiersbs.matching.message.api.registry.RegularExpressionRegistry;
import com.fenlalin.easiersbs.matching.message.registry.FactorizationRegistryImpl;
import com.fenlalin.easiersbs.matching.message.registry.FormulaRegistryImpl;
import com.fenlalin.easiersbs.matching.message.registry.RegularExpressionRegistryImpl;

/**
 * Manages the registries that must be used by the Matching Service instances.
 * 
 */
public class MessageMatchingRegistryManagerImpl implements MessageMatchingRegistryManager {

	/**
	 * These fields are never reassigned in this class, so repeated getter calls see one registry
	 * each rather than fresh empty ones.
	 */
	private FactorizationRegistry factor = new FactorizationRegistryImpl();
	private FormulaRegistry formula = new FormulaRegistryImpl();
	private RegularExpressionRegistry regex = new RegularExpressionRegistryImpl();

	/** {@inheritDoc} */
	@Override
	public FactorizationRegistry getFactorizationRegistry() {
		return factor;
	}

	/** {@inheritDoc} */
	@Override
	public FormulaRegistry getFormulaRegistry() {
		return formula;
	}

	/** {@inheritDoc} */
	@Override
	public RegularExpressionRegistry getRegularExpressionRegistry() {
		return regex;
	}
}
