package com.fenlalin.easiersbs.matching.service.matcher.similarity;

import com.fenlalin.easiersbs.matching.service.api.matcher.similarity.SimilarityMeasure;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;

/**
 * This class provides basic treatment required by similarity measures such as occurrence frequency
 * counting for words (to build the document vector)
 * 
 */
public abstract class AbstractSimilarityMeasureImpl implements SimilarityMeasure
{
    protected static Logger logger = Logger.getLogger(AbstractSimilarityMeasureImpl.class.getName());

    // limit of the levenshtein distance for computing similarity rates
    private int levenshteinLimit = 0;

    // true once the limit is fixed: the setter then leaves it
    private boolean levenshteinLimitFixed = false;

    /**
     * Sets the limit (capped at 2 as by the setter) and fixes it, so a later setter call leaves it.
     */
    public void fixLevenshteinLimit(int levenshteinLimit)
    {
        setLevenshteinLimit(levenshteinLimit);
        levenshteinLimitFixed = true;
    }

    @Override
    public double measureSimilarity(List<String> words1, List<String> words2)
    {
        DoubleVector vectors = getProperVectors(countWordFrequency(words1), countWordFrequency(words2));
        return measureVectorSimilarity(vectors.getVector1(), vectors.getVector2());
    }

    /**
     * The similarity of two word frequency vectors of the same length, each slot counting one word
     * 
     * @param a the vector of the first document
     * @param b the vector of the second document
     * @return the similarity rate, from 0 to 1
     */
    protected abstract double measureVectorSimilarity(int[] a, int[] b);

    /**
     * Builds the frequency vector for a list of words (takes into account words with close names using
     * the Levenshtein distance)
     * 
     * @param words
     *            words in the document under treatment
     * @return a map containing words and their frequency
     */
    protected Map<String, Integer> countWordFrequency(List<String> words)
    {
        // The first spelling met becomes the key. Later words within the Levenshtein limit add to
        // its count instead of getting their own entry. Example with limit 1: port, post, port
        // gives {port=3}.
        Map<String, Integer> res = new HashMap<String, Integer>();
        for (String word : words)
        {
            boolean found = false;
            if (res.containsKey(word))
            {
                found = true;
                res.put(word, res.get(word) + 1);
            }
            else
            {
                // Check Levenshtein distance to other strings
                if (levenshteinLimit > 0 && word.length() > 3 && word.length() < 12)
                    for (String key : res.keySet())
                    {
                        // Only words of 4 to 11 characters are fuzzy-matched. A word close to
                        // several keys increments every one of them. The length difference is a
                        // lower bound on the distance, so it is checked before the full
                        // Levenshtein computation.
                        if (Math.abs(key.length() - word.length()) <= levenshteinLimit
                            && StringUtils.getLevenshteinDistance(key, word) <= levenshteinLimit)
                        {
                            // Replacing the value of an existing key is not a structural change,
                            // so this does not break the keySet iteration.
                            res.put(key, res.get(key) + 1);
                            found = true;
                        }
                    }
            }
            if (!found) res.put(word, 1);
        }
        return res;
    }

    /**
     * The method that creates the document vectors for two word frequency maps
     * 
     * @param wordFrequencies1
     *            words and their frequency for the first concept
     * @param wordFrequencies2
     *            words and their frequency for the second concept
     * @return a DoubleVector object that contains document vectors for both concepts
     */
    protected DoubleVector getProperVectors(Map<String, Integer> wordFrequencies1,
            Map<String, Integer> wordFrequencies2)
    {
        // both arrays must have the same length
        Set<String> words = new HashSet<String>();
        Iterator<String> iterator;
        String word;
        Map<String, String> closeWords = null;

        // first construct the set of the words in both texts
        for (String w1 : wordFrequencies1.keySet())
        {
            words.add(w1);
        }

        if (levenshteinLimit > 0)
        {
            // finds correspondences that are close to specified distance
            closeWords = getCloseWords(wordFrequencies1.keySet(), wordFrequencies2.keySet());

            // if words are not close pick them up
            for (String w2 : wordFrequencies2.keySet())
            {
                // A second-set word mapped to a close first-set word shares that word's slot
                // instead of getting its own.
                if (!closeWords.containsKey(w2))
                {
                    words.add(w2);
                }
            }
        }
        else
        {
            for (String w2 : wordFrequencies2.keySet())
            {
                words.add(w2);
            }
        }

        // Both vectors are filled by one iteration over words, so position i refers to the same
        // word in each. Example with limit 1: {port=2} and {post=1, data=3} give slots port and
        // data, with vector1 [2, 0] and vector2 [1, 3] in that slot order.
        int[] vector1 = new int[words.size()];
        int[] vector2 = new int[words.size()];

        // count appearances of the elements in the set (fill the document
        // vectors)
        int i = 0;
        iterator = words.iterator();
        while (iterator.hasNext())
        {
            word = iterator.next();

            if (wordFrequencies1.containsKey(word))
            {
                vector1[i] = wordFrequencies1.get(word);
            }
            else
            {
                vector1[i] = 0;
            }

            // The limit test comes first because closeWords is null when the limit is 0 or less.
            if (levenshteinLimit > 0 && closeWords.containsValue(word))
            {
                // if it has a mapping
                for (Entry<String, String> entry : closeWords.entrySet())
                {
                    // Several second-set words can map to the same word, and their frequencies are
                    // summed.
                    if (entry.getValue().equals(word))
                        vector2[i] = vector2[i] + wordFrequencies2.get(entry.getKey());
                }
            }
            else if (wordFrequencies2.containsKey(word))
            {
                // if just exists
                vector2[i] = wordFrequencies2.get(word);
            }
            else
            {
                vector2[i] = 0;
            }
            i++;
        }

        return new DoubleVector(vector1, vector2);
    }

    /**
     * finds an association between words according the Levenshtein distance
     * 
     * @param words1
     *            words of the first concept
     * @param words2
     *            words of the second concept
     * @return a map from words of the second set to their close word in the first set
     */
    private Map<String, String> getCloseWords(Set<String> words1, Set<String> words2)
    {
        Map<String, String> closeWords = new HashMap<String, String>();

        // Maps each second-set word to a first-set word that equals it or lies within the limit. A
        // later w1 overwrites an earlier mapping of the same w2. Here only words under 12
        // characters are fuzzy-matched, with no lower length bound.
        for (String w1 : words1)
        {
            for (String w2 : words2)
            {
                if (w1.equals(w2))
                {
                    closeWords.put(w2, w1);
                    // An exact match does not stop the scan, so this w1 may still claim one close
                    // word further on.
                    continue;
                }
                else if (w1.length() < 12 && w2.length() < 12
                         && Math.abs(w1.length() - w2.length()) <= levenshteinLimit
                         && StringUtils.getLevenshteinDistance(w1, w2) <= levenshteinLimit)
                {
                    closeWords.put(w2, w1);
                    // After its first non-identical close word, this w1 claims no other.
                    break;
                }
            }
        }

        return closeWords;
    }

    public int getLevenshteinLimit()
    {
        return levenshteinLimit;
    }

    @Override
    public void setLevenshteinLimit(int levenshteinLimit)
    {
        // Values above 2 are capped at 2. Zero or negative values leave fuzzy matching off, since
        // every use tests for a limit above 0. A fixed limit is left as it is.
        if (levenshteinLimitFixed)
            return;
        if (levenshteinLimit > 2)
            this.levenshteinLimit = 2;
        else
            this.levenshteinLimit = levenshteinLimit;
    }
}
