package com.fenlalin.easiersbs.matching.service.matcher.similarity;

import com.fenlalin.easiersbs.matching.service.util.VectorUtil;

import java.util.List;

/**
 * Cosine of the two frequency vectors: dot / (|a| |b|).
 */
public class CosineSimilarityMeasureImpl extends AbstractSimilarityMeasureImpl
{
    public CosineSimilarityMeasureImpl()
    {
    }

    public CosineSimilarityMeasureImpl(int levenshteinLimit)
    {
        super(levenshteinLimit);
    }

    @Override
    public double measureSimilarity(List<String> words1, List<String> words2)
    {
        DoubleVector vectors = getProperVectors(countWordFrequency(words1), countWordFrequency(words2));
        int[] a = vectors.getVector1();
        int[] b = vectors.getVector2();
        double squares = (double) VectorUtil.dotProduct(a, a) * VectorUtil.dotProduct(b, b);
        // One square root over the integer sums, so equal or proportional vectors give exactly 1.0
        return squares == 0 ? 0 : VectorUtil.dotProduct(a, b) / Math.sqrt(squares);
    }
}
