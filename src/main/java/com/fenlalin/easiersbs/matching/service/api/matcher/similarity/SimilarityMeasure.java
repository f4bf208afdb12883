package com.fenlalin.easiersbs.matching.service.api.matcher.similarity;

import java.util.List;

/**
 * Rates how close two lists of words are, from their word frequencies.
 */
public interface SimilarityMeasure {

	/**
	 * @return 1.0 for two lists of the same words, 0 for lists with no word
	 * in common or an empty list.
	 */
	double measureSimilarity(List<String> words1, List<String> words2);

	/**
	 * @return the largest Levenshtein distance at which two words count as the same; 0 for exact
	 * words only.
	 */
	int getLevenshteinLimit();

	/**
	 * @param levenshteinLimit
	 * the largest Levenshtein distance at which two words count as the same.
	 */
	void setLevenshteinLimit(int levenshteinLimit);
}
