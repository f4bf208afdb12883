/*
 * Lists the kinds of syntactic relation, each holding a readable label that toString returns.
 */
package com.fenlalin.easiersbs.matching.process.api.model;

public enum SyntacticRelationType {
	FACTORIZATION("Factorization"),
	FORMULA("Formula"),
	REGEX("Regular Expression");

	private final String value;

	SyntacticRelationType(String value) {
		this.value = value;
	}

	private String getValue() {
		return value;
	}
	
	/**
	 * Overloads rather than overrides Object.equals and compares labels, so a null argument throws
	 * NullPointerException.
	 */
	public boolean equals(SyntacticRelationType s){
		return this.value.equals(s.getValue());
	}

	public String toString() {
		return this.value;
	}
}
