package com.fenlalin.easiersbs.matching.service.api.matcher;

import com.fenlalin.easiersbs.matching.service.api.matcher.similarity.SimilarityType;

/**
 * The weights, thresholds and marks of the matchers.
 */
public interface MatcherProperties {

	/**
	 * @return the weight of the interface and operation parts against the input and output
	 * elements, from 0 to 1.
	 */
	double getOperationWeight();

	/**
	 * MatcherPropertiesImpl stores the value as given, with no check that it lies from 0 to 1.
	 */
	void setOperationWeight(double operationWeight);

	/**
	 * @return the weight of the semantic rate in a hybrid rate, from 0 to 1.
	 */
	double getSemanticWeight();

	/**
	 * The syntactic weight follows from this one: setting 0.8 makes it 0.2.
	 */
	void setSemanticWeight(double semanticWeight);

	/**
	 * @return the weight of the syntactic rate in a hybrid rate: 1 less the semantic weight.
	 */
	double getSyntacticWeight();

	/**
	 * @return the lowest semantic rate a profile is kept at.
	 */
	double getSemanticThreshold();

	/**
	 * A rate equal to the threshold is kept. The default of 0 keeps every semantic rate that is
	 * not negative.
	 */
	void setSemanticThreshold(double semanticThreshold);

	/**
	 * @return the lowest syntactic rate a profile is kept at.
	 */
	double getSyntacticThreshold();

	/**
	 * A rate equal to the threshold is kept. With the default of 0.2, a profile rated 0.19 is
	 * dropped.
	 */
	void setSyntacticThreshold(double syntacticThreshold);

	/**
	 * @return the factor of an element rate when both trees cover each other.
	 */
	double getExactMark();

	void setExactMark(double exactMark);

	/**
	 * @return the factor of an element rate when part of the service tree is left uncovered.
	 */
	double getPluginMark();

	void setPluginMark(double pluginMark);

	/**
	 * @return the factor of an element rate when part of the search tree is left uncovered.
	 */
	double getSubsumeMark();

	void setSubsumeMark(double subsumeMark);

	/**
	 * @return the rate of an equivalent concept.
	 */
	double getEquivalentMark();

	void setEquivalentMark(double equivalentMark);

	/**
	 * @return the rate of a narrower concept or an instance.
	 */
	double getSpecializationMark();

	void setSpecializationMark(double specializationMark);

	/**
	 * @return the rate of a broader concept.
	 */
	double getGeneralizationMark();

	void setGeneralizationMark(double generalizationMark);

	/**
	 * @return the Levenshtein limit of the syntactic measures.
	 */
	int getLevenshteinLimit();

	void setLevenshteinLimit(int levenshteinLimit);

	/**
	 * @return the syntactic measure.
	 */
	SimilarityType getSimilarityType();

	void setSimilarityType(SimilarityType similarityType);

	/**
	 * @return the largest number of operations a composed profile may hold; 1 composes nothing.
	 */
	int getCompositionServiceLimit();

	/**
	 * Values below 2 compose nothing, because composing stops as soon as a partial profile holds
	 * that many operations.
	 */
	void setCompositionServiceLimit(int compositionServiceLimit);
}
