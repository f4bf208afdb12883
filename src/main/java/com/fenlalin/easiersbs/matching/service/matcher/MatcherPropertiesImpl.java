/*
 * Holds the weights, thresholds, marks and measure settings that the matchers read on each search.
 * Fields start at the defaults, and the Properties constructor replaces only the keys it finds.
 * The setters change the values in place. One instance can be shared: HybridMatcherImpl hands its
 * own properties to its syntactic matcher, so a setter call reaches both matchers from their next
 * search on.
 */
package com.fenlalin.easiersbs.matching.service.matcher;

import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.matcher.similarity.SimilarityType;

import java.util.Properties;

/**
 * The matcher properties. A new one has the defaults: operation and semantic weights 0.5, no
 * semantic threshold, a syntactic threshold of 0.2, exact and equivalent marks 1.0, specialization
 * mark 0.7, plugin mark 0.6, subsume and generalization marks 0.5, cosine measure with exact words,
 * no composition.
 */
public class MatcherPropertiesImpl implements MatcherProperties {

	/**
	 * Passed to weigh by combine as rate2 + weight * (rate1 - rate2), with the part rate first.
	 * For example, part 0.8 and elements 0.4 at 0.5 give 0.4 + 0.5 * 0.4 = 0.6. At 1 only the part
	 * rate counts, and at 0 only the element rate.
	 */
	private double operationWeight = 0.5;

	/**
	 * The weight of the semantic rate in the hybrid rate. The syntactic weight is derived from it,
	 * so the two always sum to 1.
	 */
	private double semanticWeight = 0.5;

	/**
	 * Rates are compared with >=, so 0 rejects no candidate whose rate is non-negative.
	 */
	private double semanticThreshold = 0.0;

	/**
	 * Checked with >= by the syntactic matcher and by the hybrid matcher before a profile is kept.
	 */
	private double syntacticThreshold = 0.2;

	/**
	 * Multiplies an element rate only when both trees cover each other exactly; at 1.0 that rate
	 * is unchanged.
	 */
	private double exactMark = 1.0;

	/**
	 * Passed with the subsume mark to SimilarityUtil.measureElementSimilarity for each input or
	 * output tree.
	 */
	private double pluginMark = 0.6;

	private double subsumeMark = 0.5;

	private double equivalentMark = 1.0;

	private double specializationMark = 0.7;

	private double generalizationMark = 0.5;

	/**
	 * Handed to the similarity measure built for each syntactic comparison.
	 */
	private int levenshteinLimit = 0;

	private SimilarityType similarityType = SimilarityType.COSINE;

	/**
	 * The hybrid matcher stops extending a partial profile once it has this many operations or
	 * more. A composed profile that would pass this limit is not built.
	 */
	private int compositionServiceLimit = 1;

	public MatcherPropertiesImpl() {
	}

	/**
	 * Reads the keys named like the elements of the web service's properties (OperationWeight,
	 * SemanticWeight, SemanticAcceptanceThreshold, SyntacticAcceptanceThreshold, ExactMark,
	 * PluginMark, SubsumeMark, EquivalentMark, SpecializationMark, GeneralizationMark,
	 * LevenshteinLimit, SimilarityType) and CompositionServiceLimit. A missing key keeps its default.
	 */
	public MatcherPropertiesImpl(Properties props) {
		operationWeight = read(props, "OperationWeight", operationWeight);
		semanticWeight = read(props, "SemanticWeight", semanticWeight);
		semanticThreshold = read(props, "SemanticAcceptanceThreshold", semanticThreshold);
		syntacticThreshold = read(props, "SyntacticAcceptanceThreshold", syntacticThreshold);
		exactMark = read(props, "ExactMark", exactMark);
		pluginMark = read(props, "PluginMark", pluginMark);
		subsumeMark = read(props, "SubsumeMark", subsumeMark);
		equivalentMark = read(props, "EquivalentMark", equivalentMark);
		specializationMark = read(props, "SpecializationMark", specializationMark);
		generalizationMark = read(props, "GeneralizationMark", generalizationMark);
		// The value is parsed as a double and then cast, so a fraction is dropped: "2.7" becomes
		// 2.
		levenshteinLimit = (int) read(props, "LevenshteinLimit", levenshteinLimit);
		compositionServiceLimit = (int) read(props, "CompositionServiceLimit", compositionServiceLimit);
		// Enum.valueOf needs the exact constant name, such as COSINE, after trimming. Any other
		// name throws IllegalArgumentException.
		if (props.getProperty("SimilarityType") != null) {
			similarityType = SimilarityType.valueOf(props.getProperty("SimilarityType").trim());
		}
	}

	/**
	 * Surrounding whitespace is trimmed. A value that is not a number throws NumberFormatException
	 * out of the constructor.
	 */
	private static double read(Properties props, String key, double defaultValue) {
		String value = props.getProperty(key);
		return value == null ? defaultValue : Double.parseDouble(value.trim());
	}

	@Override
	public double getOperationWeight() {
		return operationWeight;
	}

	@Override
	public void setOperationWeight(double operationWeight) {
		this.operationWeight = operationWeight;
	}

	@Override
	public double getSemanticWeight() {
		return semanticWeight;
	}

	@Override
	public void setSemanticWeight(double semanticWeight) {
		this.semanticWeight = semanticWeight;
	}

	@Override
	public double getSyntacticWeight() {
		// Has no field or setter of its own; for example, a semantic weight of 0.75 gives 0.25.
		return 1 - semanticWeight;
	}

	@Override
	public double getSemanticThreshold() {
		return semanticThreshold;
	}

	@Override
	public void setSemanticThreshold(double semanticThreshold) {
		this.semanticThreshold = semanticThreshold;
	}

	@Override
	public double getSyntacticThreshold() {
		return syntacticThreshold;
	}

	@Override
	public void setSyntacticThreshold(double syntacticThreshold) {
		this.syntacticThreshold = syntacticThreshold;
	}

	@Override
	public double getExactMark() {
		return exactMark;
	}

	@Override
	public void setExactMark(double exactMark) {
		this.exactMark = exactMark;
	}

	@Override
	public double getPluginMark() {
		return pluginMark;
	}

	@Override
	public void setPluginMark(double pluginMark) {
		this.pluginMark = pluginMark;
	}

	@Override
	public double getSubsumeMark() {
		return subsumeMark;
	}

	@Override
	public void setSubsumeMark(double subsumeMark) {
		this.subsumeMark = subsumeMark;
	}

	@Override
	public double getEquivalentMark() {
		return equivalentMark;
	}

	@Override
	public void setEquivalentMark(double equivalentMark) {
		this.equivalentMark = equivalentMark;
	}

	@Override
	public double getSpecializationMark() {
		return specializationMark;
	}

	@Override
	public void setSpecializationMark(double specializationMark) {
		this.specializationMark = specializationMark;
	}

	@Override
	public double getGeneralizationMark() {
		return generalizationMark;
	}

	@Override
	public void setGeneralizationMark(double generalizationMark) {
		this.generalizationMark = generalizationMark;
	}

	@Override
	public int getLevenshteinLimit() {
		return levenshteinLimit;
	}

	@Override
	public void setLevenshteinLimit(int levenshteinLimit) {
		this.levenshteinLimit = levenshteinLimit;
	}

	@Override
	public SimilarityType getSimilarityType() {
		return similarityType;
	}

	@Override
	public void setSimilarityType(SimilarityType similarityType) {
		this.similarityType = similarityType;
	}

	@Override
	public int getCompositionServiceLimit() {
		return compositionServiceLimit;
	}

	@Override
	public void setCompositionServiceLimit(int compositionServiceLimit) {
		this.compositionServiceLimit = compositionServiceLimit;
	}
}
