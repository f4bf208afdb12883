package com.fenlalin.easiersbs.matching.service.matcher.similarity;

import com.fenlalin.easiersbs.matching.service.util.VectorUtil;

import java.util.List;

/**
 * Extended Jaccard (Tanimoto) coefficient of the two frequency vectors: dot / (|a|² + |b|² - dot).
 */
public class JaccardSimilarityMeasureImpl extends AbstractSimilarityMeasureImpl
{
    public JaccardSimilarityMeasureImpl()
    {
    }

    public JaccardSimilarityMeasureImpl(int levenshteinLimit)
    {
        super(levenshteinLimit);
    }

    @Override
    public double measureSimilarity(List<String> words1, List<String> words2)
    {
        DoubleVector vectors = getProperVectors(countWordFrequency(words1), countWordFrequency(words2));
        int[] a = vectors.getVector1();
        int[] b = vectors.getVector2();
        int dot = VectorUtil.dotProduct(a, b);
        int union = VectorUtil.dotProduct(a, a) + VectorUtil.dotProduct(b, b) - dot;
        return union == 0 ? 0 : (double) dot / union;
    }
}
