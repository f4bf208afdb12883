/*
 * Gives message matching one access point to three concept registries, for factorizations,
 * arithmetic formulas and regular expressions, each reached through its own getter.
 */
package com.fenlalin.easiersbs.matching.message.api;

import com.fenlalin.easiersbs.matching.message.api.registry.FactorizationRegistry;
import com.fenlalin.easiersbs.matching.message.api.registry.FormulaRegistry;
import com.fenlalin.easiersbs.matching.message.api.registry.RegularExpressionRegistry;

/**
 * Holds the registries that message matching reads.
 */
public interface MessageMatchingRegistryManager {

    FactorizationRegistry getFactorizationRegistry();

    FormulaRegistry getFormulaRegistry();

    RegularExpressionRegistry getRegularExpressionRegistry();
}
