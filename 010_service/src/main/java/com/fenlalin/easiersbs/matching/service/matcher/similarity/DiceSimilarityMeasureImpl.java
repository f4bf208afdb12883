package com.fenlalin.easiersbs.matching.service.matcher.similarity;

import com.fenlalin.easiersbs.matching.service.util.VectorUtil;

import java.util.List;

/**
 * Dice coefficient of the two frequency vectors: 2 dot / (|a|² + |b|²).
 */
public class DiceSimilarityMeasureImpl extends AbstractSimilarityMeasureImpl
{
    public DiceSimilarityMeasureImpl()
    {
    }

    public DiceSimilarityMeasureImpl(int levenshteinLimit)
    {
        super(levenshteinLimit);
    }

    @Override
    public double measureSimilarity(List<String> words1, List<String> words2)
    {
        DoubleVector vectors = getProperVectors(countWordFrequency(words1), countWordFrequency(words2));
        int[] a = vectors.getVector1();
        int[] b = vectors.getVector2();
        int squares = VectorUtil.dotProduct(a, a) + VectorUtil.dotProduct(b, b);
        return squares == 0 ? 0 : 2.0 * VectorUtil.dotProduct(a, b) / squares;
    }
}
