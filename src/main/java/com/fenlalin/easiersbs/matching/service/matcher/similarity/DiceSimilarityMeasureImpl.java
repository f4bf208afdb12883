package com.fenlalin.easiersbs.matching.service.matcher.similarity;

import com.fenlalin.easiersbs.matching.service.util.VectorUtil;

/**
 * Dice coefficient of the two frequency vectors: 2 dot / (|a|² + |b|²).
 */
public class DiceSimilarityMeasureImpl extends AbstractSimilarityMeasureImpl
{
    @Override
    protected double measureVectorSimilarity(int[] a, int[] b)
    {
        // Example: [1, 1] and [1, 0] give squares 3 and dot 1, for a rate of 2/3.
        int squares = VectorUtil.dotProduct(a, a) + VectorUtil.dotProduct(b, b);
        // An all-zero pair rates 0 instead of dividing by zero.
        return squares == 0 ? 0 : 2.0 * VectorUtil.dotProduct(a, b) / squares;
    }
}
