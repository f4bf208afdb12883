package com.fenlalin.easiersbs.matching.service.util;

/**
 * Arithmetic on the word frequency vectors of the similarity measures, and on rates.
 */
public class VectorUtil {

	/**
	 * Vectors of different lengths give 0.
	 */
	public static int dotProduct(int[] vector1, int[] vector2) {
		int res = 0;
		if (vector1.length == vector2.length) {
			for (int i = 0; i < vector1.length; i++) {
				// Products and sums are int and wrap on overflow.
				res += vector1[i] * vector2[i];
			}
		}
		return res;
	}

	public static double magnitude(int[] vector) {
		// Example: {3, 4} gives 5.
		return Math.sqrt(dotProduct(vector, vector));
	}

	/**
	 * Divides each entry by the magnitude; an all-zero vector stays all zero.
	 */
	public static double[] normalize(int[] vector) {
		double[] res = new double[vector.length];
		double magnitude = magnitude(vector);
		if (magnitude != 0) {
			for (int i = 0; i < vector.length; i++) {
				// Example: {3, 4} gives {0.6, 0.8}.
				res[i] = vector[i] / magnitude;
			}
		}
		return res;
	}

	public static int sum(int[] vector) {
		int res = 0;
		for (int value : vector) {
			res += value;
		}
		return res;
	}

	/**
	 * The largest value, or 0 for no value.
	 */
	public static int max(Integer[] values) {
		int res = 0;
		for (Integer value : values) {
			// Starting from 0, an array of only negative values gives 0. A null entry throws on
			// unboxing.
			res = Math.max(res, value);
		}
		return res;
	}

	/**
	 * The mean of the values, or 0 for no value.
	 */
	public static double average(Double[] values) {
		double sum = 0;
		for (Double value : values) {
			sum += value;
		}
		return values.length == 0 ? 0 : sum / values.length;
	}
}
