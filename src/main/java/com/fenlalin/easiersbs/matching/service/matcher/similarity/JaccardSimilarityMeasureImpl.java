package com.fenlalin.easiersbs.matching.service.matcher.similarity;

import com.fenlalin.easiersbs.matching.service.util.VectorUtil;

/**
 * Extended Jaccard (Tanimoto) coefficient of the two frequency vectors: dot / (|a|² + |b|² - dot).
 */
public class JaccardSimilarityMeasureImpl extends AbstractSimilarityMeasureImpl
{
    @Override
    protected double measureVectorSimilarity(int[] a, int[] b)
    {
        int dot = VectorUtil.dotProduct(a, b);
        int union = VectorUtil.dotProduct(a, a) + VectorUtil.dotProduct(b, b) - dot;
        // The cast avoids integer division. Example: [1, 1] and [1, 0] give dot 1 and union 2, for
        // 0.5.
        return union == 0 ? 0 : (double) dot / union;
    }
}
