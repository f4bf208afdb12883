/*
 * Checks each similarity measure the factory builds (cosine, Dice, Jaccard, Jensen-Shannon) on
 * fixed word lists, with exact word matching and then with fuzzy matching at Levenshtein limit 1.
 * All four measure tests share testSimilarityMeasure, which asserts ranges and orderings rather
 * than exact values, so the same expectations hold for every measure. Results and timings are
 * printed as a table. A separate test checks that a Levenshtein limit given at construction cannot
 * be changed afterwards.
 */
package com.fenlalin.easiersbs.test;

import com.fenlalin.easiersbs.matching.service.SBSFactoryImpl;
import com.fenlalin.easiersbs.matching.service.api.EasierSBSException;
import com.fenlalin.easiersbs.matching.service.api.SBSFactory;
import com.fenlalin.easiersbs.matching.service.api.matcher.similarity.SimilarityMeasure;
import com.fenlalin.easiersbs.matching.service.api.matcher.similarity.SimilarityType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import junit.framework.Assert;

import org.junit.Test;

/**
 * Test cases of the Similarity measure implementation
 * 
 */
public class SimilarityTest {

  private SBSFactory factory = SBSFactoryImpl.getInstance();

  // word lists used in similarity tests
  private List<String> words1 =
      new ArrayList<String>(Arrays.asList(new String[] {"test", "word", "fooo", "bar", "semantic"}));
  /**
   * Same five words as words1 in another order, so any measure here must score the pair at about
   * 1.0, i.e. ignore word order.
   */
  private List<String> words2 =
      new ArrayList<String>(Arrays
          .asList(new String[] {"semantic", "fooo", "test", "bar", "word"}));
  /**
   * Shares only "test" exactly with words1; "words" and "foo" are one edit from "word" and "fooo",
   * which is what makes the fuzzy score higher than the exact one.
   */
  private List<String> words3 =
      new ArrayList<String>(Arrays.asList(new String[] {"test", "words", "foo", "service"}));
  /**
   * No word in common with words1, so the score is expected to be near zero in both modes.
   */
  private List<String> words4 =
      new ArrayList<String>(Arrays.asList(new String[] {"lorem", "ipsum", "dolor", "sit", "amet"}));

  // words list with valid word and invalid words
  private List<String> words5 =
      new ArrayList<String>(Arrays.asList(new String[] {"test", "word", "fooo", "bar", "semantic",
          "lorem", "ipsum", "dolor", "sit", "amet", "consectetur", "adipisicingor", "elit", "sed",
          "do", "eiusmod", "tempor", "incididunt", "ut", "labore", "et", "dolore", "magna",
          "aliqua", ""}));
  // provide all different cases
  private List<String> words6 =
      new ArrayList<String>(Arrays.asList(new String[] {"test", "tests", "foo", "semantic",
          "semantics", "foo"}));

  /**
   * Used to check that comparing against an empty list gives a score near zero rather than an
   * error.
   */
  private List<String> empty = new ArrayList<String>();

  @Test
  public void testCosineSimilarityMeasure() throws EasierSBSException {
    SimilarityMeasure similarity = factory.newSimilarityMeasure(SimilarityType.COSINE);
    System.out.println("\n            COSINE SIMILARITY TEST");
    testSimilarityMeasure(similarity);
  }

  @Test
  public void testDiceSimilarityMeasure() throws EasierSBSException {
    SimilarityMeasure similarity = factory.newSimilarityMeasure(SimilarityType.DICE);
    System.out.println("\n             DICE SIMILARITY TEST");
    testSimilarityMeasure(similarity);
  }

  @Test
  public void testJaccardSimilarityMeasure() throws EasierSBSException {
    SimilarityMeasure similarity = factory.newSimilarityMeasure(SimilarityType.JACCARD);
    System.out.println("\n           JACCARD SIMILARITY TEST");
    testSimilarityMeasure(similarity);
  }

  @Test
  public void testJensenShanonSimilarityMeasure() throws EasierSBSException {
    SimilarityMeasure similarity = factory.newSimilarityMeasure(SimilarityType.JENSEN_SHANNON);
    System.out.println("\n        JENSEN-SHANNON SIMILARITY TEST");
    testSimilarityMeasure(similarity);
  }

  @Test
  public void testLevenshteinLimitManagement() throws EasierSBSException {
    // A limit of 2 fixed at construction; the setter call that follows is expected to leave it at
    // 2.
    SimilarityMeasure similarity = factory.newSimilarityMeasure(SimilarityType.COSINE, 2);
    Assert.assertEquals(2, similarity.getLevenshteinLimit());
    similarity.setLevenshteinLimit(3);
    // value should still be 2
    Assert.assertEquals(2, similarity.getLevenshteinLimit());
  }

  /**
   * Runs ten comparisons on one measure instance: five exact, then five fuzzy after setting the
   * limit to 1. Order matters, because the fuzzy checks compare against earlier results (res[6]
   * against res[1], res[9] against res[6]) and the limit change stays on the instance. The
   * measures here are built without a limit, and the tests expect the setter to take effect on
   * them.
   */
  private void testSimilarityMeasure(SimilarityMeasure similarity) {
    // we consider double as equals is the absolute different is lower than
    // this value
    double epsilon = 0.001;
    // Fixed size 10 matches the ten comparisons; the printing loop walks all slots, so adding a
    // case means growing these arrays.
    String name[] = new String[10];
    double res[] = new double[10];
    double time[] = new double[10];

    // NORMAL SIMILARITY
    name[0] = "Normal-w1w2";
    long start = System.currentTimeMillis();
    // Identical word sets: a score at most 1.0 and within epsilon of 1.0 passes.
    res[0] = similarity.measureSimilarity(words1, words2);
    Assert.assertTrue(res[0] <= 1.0);
    Assert.assertTrue(1.0 - res[0] < epsilon);
    time[0] = (System.currentTimeMillis() - start) / (double) 1000;

    name[1] = "Normal-w1w3";
    start = System.currentTimeMillis();
    // Partial overlap must give a score strictly between 0 and 1.
    res[1] = similarity.measureSimilarity(words1, words3);
    Assert.assertTrue(res[1] > 0.0);
    Assert.assertTrue(res[1] < 1.0);
    time[1] = (System.currentTimeMillis() - start) / (double) 1000;

    name[2] = "Normal-w1w4";
    start = System.currentTimeMillis();
    res[2] = similarity.measureSimilarity(words1, words4);
    Assert.assertTrue(res[2] >= 0.0);
    Assert.assertTrue(res[2] < epsilon);
    time[2] = (System.currentTimeMillis() - start) / (double) 1000;

    // test with invalid words
    name[3] = "Normal-w1w5";
    start = System.currentTimeMillis();
    // words5 contains all of words1 plus many other words and an empty string, so the score stays
    // below 1.0 and the empty entry must not break the measure.
    res[3] = similarity.measureSimilarity(words1, words5);
    Assert.assertTrue(res[3] >= 0.0);
    Assert.assertTrue(res[3] < 1.0);
    time[3] = (System.currentTimeMillis() - start) / (double) 1000;

    // test with different cases
    name[4] = "Normal-w1w6";
    start = System.currentTimeMillis();
    // words6 mixes singular and plural forms and repeats "foo", so duplicates and near-duplicates
    // must still give a score below 1.0.
    res[4] = similarity.measureSimilarity(words1, words6);
    Assert.assertTrue(res[4] >= 0.0);
    Assert.assertTrue(res[4] < 1.0);
    time[4] = (System.currentTimeMillis() - start) / (double) 1000;

    // FUZZY SIMILARITY (Levenshtein limit = 1)
    similarity.setLevenshteinLimit(1);
    // From here the measure counts words within one edit as matching; identical lists must still
    // score about 1.0.
    name[5] = "Fuzzy-w1w2";
    start = System.currentTimeMillis();
    res[5] = similarity.measureSimilarity(words1, words2);
    Assert.assertTrue(res[5] <= 1.0);
    Assert.assertTrue(1.0 - res[5] < epsilon);
    time[5] = (System.currentTimeMillis() - start) / (double) 1000;

    name[6] = "Fuzzy-w1w3";
    start = System.currentTimeMillis();
    // With limit 1, "word"/"words" and "fooo"/"foo" now match as well as "test", so this must
    // exceed the exact-mode res[1].
    res[6] = similarity.measureSimilarity(words1, words3);
    // should be more similar in fuzzy mode
    Assert.assertTrue(res[6] > res[1]);
    Assert.assertTrue(res[6] < 1.0);
    time[6] = (System.currentTimeMillis() - start) / (double) 1000;

    name[7] = "Fuzzy-w1w4";
    start = System.currentTimeMillis();
    res[7] = similarity.measureSimilarity(words1, words4);
    Assert.assertTrue(res[7] >= 0.0);
    Assert.assertTrue(res[7] < epsilon);
    time[7] = (System.currentTimeMillis() - start) / (double) 1000;

    name[8] = "Fuzzy-w1w5";
    start = System.currentTimeMillis();
    // Elapsed time is taken in milliseconds and divided by 1000, so the table column is in
    // seconds.
    res[8] = similarity.measureSimilarity(words1, words5);
    Assert.assertTrue(res[8] >= 0.0);
    Assert.assertTrue(res[8] < 1.0);
    time[8] = (System.currentTimeMillis() - start) / (double) 1000;

    name[9] = "Fuzzy-w1w6";
    start = System.currentTimeMillis();
    res[9] = similarity.measureSimilarity(words1, words6);
    // words6 has fuzzy matches for "test", "fooo" and "semantic", so it is expected to score at
    // least as high as words3 in fuzzy mode.
    Assert.assertTrue(res[9] >= res[6]);
    Assert.assertTrue(res[9] < 1.0);
    time[9] = (System.currentTimeMillis() - start) / (double) 1000;

    System.out.println("---------------------------------------------");
    System.out.println("|     Test     |   Resultat   |  Temps (s)  |");
    System.out.println("---------------------------------------------");
    // Each row prints a name padded to 12 characters, the score with 8 decimals and the time with
    // 3 decimals.
    for (int i = 0; i < name.length; i++) {
      System.out.format("| %-12s |  %.8f  |    %.3f    |\n", name[i], res[i],
          time[i]);
    }
    System.out.println("---------------------------------------------");

    // test with an empty vector
    Double resEmpty = similarity.measureSimilarity(words1, empty);
    // A NaN result would fail this check, since NaN < epsilon is false; an empty list must score
    // as close to zero.
    Assert.assertTrue(resEmpty < epsilon);
  }

}
