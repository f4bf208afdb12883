package com.fenlalin.easiersbs.matching.service.api.matcher.similarity;

/**
 * The syntactic similarity measures.
 */
public enum SimilarityType {
	/**
	 * MatcherPropertiesImpl reads these names with valueOf, so renaming a constant breaks existing
	 * property files.
	 */
	COSINE, DICE, JACCARD, JENSEN_SHANNON
}
