/*
 * Holds the fixed SawsdlTc data set. It keeps the query path and a map from twelve service paths
 * to the integer expected for each one. getServiceSample resolves the map keys to classpath URLs
 * for registration, and getResultSample hands out the map itself. Nine entries are above zero,
 * which matches the nine result profiles HybridMatchingTest expects.
 */
package com.fenlalin.easiersbs.test;

import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SawsdlTcSample {

	private static final String SAWSDL_TC_BASE = "services/sawsdl-tc/services/";
	private static final String SAWSDL_TC_QUERY = "services/sawsdl-tc/queries/book_price_service.wsdl";
	/**
	 * Filled once in the static block. As a HashMap, its iteration order is unspecified.
	 */
	private static final Map<String, Integer> services;
	
	static {
		services = new HashMap<String, Integer>();
		services.put("services/sawsdl-tc/services/book_Cheapestprice_service.wsdl", 3);
		services.put("services/sawsdl-tc/services/book_authorprice_Novelservice.wsdl", 3);
		services.put("services/sawsdl-tc/services/bookpersonOptional_price_service.wsdl", 3);
		services.put("services/sawsdl-tc/services/author_publicationprice_service.wsdl", 2);
		services.put("services/sawsdl-tc/services/monograph_recommendedpriceineuro_service.wsdl", 2);
		services.put("services/sawsdl-tc/services/objectpersoncreditaccount_price_service.wsdl", 2);
		services.put("services/sawsdl-tc/services/sciencefictionbook_authormaxprice_service.wsdl", 1);
		services.put("services/sawsdl-tc/services/book__ShoppingCartservice.wsdl", 1);
		services.put("services/sawsdl-tc/services/sciencefictionbook_author_service.wsdl", 1);
		services.put("services/sawsdl-tc/services/price_coffeewithwhiskey_service.wsdl", 0);
		services.put("services/sawsdl-tc/services/hospital_investigatingaddress_service.wsdl", 0);
		services.put("services/sawsdl-tc/services/citycountry_destinationhotel_service.wsdl", 0);
	}
	
	public static String getQuerySample() {
		// Returns a classpath-relative path rather than a URL, so callers resolve it themselves
		// with getResource.
		return SawsdlTcSample.SAWSDL_TC_QUERY;
	}

	/**
	 * Get the URLs of the sample services
	 */
	public static Set<URL> getServiceSample() {
		// A HashSet drops duplicate URLs. A path missing from the classpath resolves to null, and
		// that null is stored as an element of the set.
		Set<URL> res = new HashSet<URL>();
		for (String url : SawsdlTcSample.services.keySet()) {
			res.add(Thread.currentThread().getContextClassLoader()
					.getResource(url));
		}
		return res;
	}
	
	/**
	 * Get services (key) and result predicted and position (value)
	 */
	public static Map<String, Integer> getResultSample() {
		// Returns the static map instance itself, so any change made by a caller affects every
		// later use in the same JVM.
		return SawsdlTcSample.services;
	}
}
