package com.fenlalin.easiersbs.matching.service.matcher.similarity;

/**
 * The two word frequency vectors of a comparison, position i counting the same word in each.
 */
public class DoubleVector
{
    private final int[] vector1;

    private final int[] vector2;

    public DoubleVector(int[] vector1, int[] vector2)
    {
        // The arrays are stored without copying, so later writes to them show through the getters.
        this.vector1 = vector1;
        this.vector2 = vector2;
    }

    public int[] getVector1()
    {
        return vector1;
    }

    public int[] getVector2()
    {
        return vector2;
    }
}
