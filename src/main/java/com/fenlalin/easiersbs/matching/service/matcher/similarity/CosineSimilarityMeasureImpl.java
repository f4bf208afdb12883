package com.fenlalin.easiersbs.matching.service.matcher.similarity;

import com.fenlalin.easiersbs.matching.service.util.VectorUtil;

/**
 * Cosine of the two frequency vectors: dot / (|a| |b|).
 */
public class CosineSimilarityMeasureImpl extends AbstractSimilarityMeasureImpl
{
    @Override
    protected double measureVectorSimilarity(int[] a, int[] b)
    {
        // Casting to double before multiplying keeps the product of the two integer sums from
        // overflowing int. A zero vector rates 0.
        double squares = (double) VectorUtil.dotProduct(a, a) * VectorUtil.dotProduct(b, b);
        // One square root over the integer sums, so equal or proportional vectors give exactly 1.0
        return squares == 0 ? 0 : VectorUtil.dotProduct(a, b) / Math.sqrt(squares);
    }
}
