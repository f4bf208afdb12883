package com.fenlalin.easiersbs.matching.service.api.matcher;

/**
 * Matcher rating profiles by their semantic and syntactic similarity together, and composing
 * complementary profiles when no single one is exact.
 */
public interface HybridMatcher extends Matcher {
}
