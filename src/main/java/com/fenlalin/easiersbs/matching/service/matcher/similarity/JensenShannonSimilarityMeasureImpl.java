package com.fenlalin.easiersbs.matching.service.matcher.similarity;

import com.fenlalin.easiersbs.matching.service.util.VectorUtil;

/**
 * One less the Jensen-Shannon divergence, in log base 2, of the two word distributions: 1.0 for
 * the same distribution, 0 for distributions with no word in common.
 */
public class JensenShannonSimilarityMeasureImpl extends AbstractSimilarityMeasureImpl
{
    @Override
    protected double measureVectorSimilarity(int[] a, int[] b)
    {
        int sum1 = VectorUtil.sum(a);
        int sum2 = VectorUtil.sum(b);
        // An empty document rates 0, which also keeps p and q from dividing by zero.
        if (sum1 == 0 || sum2 == 0)
        {
            return 0;
        }
        double divergence = 0;
        for (int i = 0; i < a.length; i++)
        {
            double p = (double) a[i] / sum1;
            double q = (double) b[i] / sum2;
            // m is positive whenever p or q is, so the logarithms below are defined.
            double m = (p + q) / 2;
            // Terms of a zero probability are 0; equal probabilities give log 1 = 0
            if (p > 0)
            {
                divergence += p * Math.log(p / m) / Math.log(2) / 2;
            }
            if (q > 0)
            {
                divergence += q * Math.log(q / m) / Math.log(2) / 2;
            }
        }
        // In base 2 the divergence lies between 0 and 1, so the result does too.
        return 1 - divergence;
    }
}
