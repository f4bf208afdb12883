package com.fenlalin.easiersbs.matching.service.api.matcher;

/**
 * How well a search element tree and a service element tree cover each other: EXACT when both are
 * covered, PLUGIN when part of the service tree is left, SUBSUMES when part of the search tree is
 * left, PLUGIN_SUBSUMES when both are, FAIL when nothing matches.
 */
public enum DegreeOfMatch {
	/**
	 * The properties hold marks for EXACT, PLUGIN and SUBSUMES only; PLUGIN_SUBSUMES and FAIL have
	 * none of their own.
	 */
	EXACT, PLUGIN, SUBSUMES, PLUGIN_SUBSUMES, FAIL
}
