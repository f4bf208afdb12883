/*
 * Holds fixed test data: one query WSDL path, a map from service WSDL paths to integer values, and
 * a list of ontology URIs. Static getters return each; the WSDL paths are relative, while the
 * ontology URIs are built on BASE_SERVER.
 */
package com.fenlalin.easiersbs.test;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SawsdlTc {
	// SAWSDL-TC test collection resources
	private static final String BASE = "services/sawsdl-tc/services/";
	
	private static final String BASE_SERVER = "http://127.0.0.1/";
	
	private static final String QUERY = "services/sawsdl-tc/queries/book_price_service.wsdl";
	
	/**
	 * Filled once by the static block below and returned as is by getServices, so a change made by
	 * one caller is seen by every later caller. Being a HashMap, it iterates in no set order.
	 */
	private static final Map<String, Integer> SERVICES = new HashMap<String, Integer>();
	
	static {
		// Each key is BASE joined to a file name; the twelve entries carry the values 3, 2, 1 and
		// 0, three paths per value.
		SERVICES.put(BASE + "book_Cheapestprice_service.wsdl", 3);
		SERVICES.put(BASE + "book_authorprice_Novelservice.wsdl", 3);
		SERVICES.put(BASE + "bookpersonOptional_price_service.wsdl", 3);
		
		SERVICES.put(BASE + "author_publicationprice_service.wsdl", 2);
		SERVICES.put(BASE + "monograph_recommendedpriceineuro_service.wsdl", 2);
		SERVICES.put(BASE + "objectpersoncreditaccount_price_service.wsdl", 2);
		
		SERVICES.put(BASE + "sciencefictionbook_authormaxprice_service.wsdl", 1);
		SERVICES.put(BASE + "book__ShoppingCartservice.wsdl", 1);
		SERVICES.put(BASE + "sciencefictionbook_author_service.wsdl", 1);

		SERVICES.put(BASE + "price_coffeewithwhiskey_service.wsdl", 0);
		SERVICES.put(BASE + "hospital_investigatingaddress_service.wsdl", 0);
		SERVICES.put(BASE + "citycountry_destinationhotel_service.wsdl", 0);
	}
	
	public static String getQuery() {
		return QUERY;
	}
	
	public static Map<String, Integer> getServices() {
		return SERVICES;
	}
	
	/**
	 * Builds a new list on each call.
	 */
	public static List<URI> getOntologies() {
		List<URI> res = new ArrayList<URI>();
		String baseOnto = BASE_SERVER + "ontology/";
		
		List<String> ontoNames = new ArrayList<String>(Arrays.asList(
				"ApothecaryOntology.owl",
				"books.owl",
				"concept.owl",
				"core-plus-office.owl",
				"EMAOntology.owl",
				"EmergencyPhysicianOntology.owl",
				"extendedCamera.owl",
				"finance_th_web.owl",
				"geographydataset.owl",
				"HealthInsuranceOntology.owl",
				"HospitalPhysicianOntology.owl",
				"HospitalReceptionOntology.owl",
				"MedicalFlightCompanyOntology.owl",
				"MedicalTransportCompanyOntology.owl",
				"messemodul.owl",
				"Mid-level-ontology.owl",
				"my_ontology.owl",
				"NonMedicalFlightCompanyOntology.owl",
				"NonMedicalTransportCompanyOntology.owl",
				"om2-1.owl",
				"ontosem.owl",
				"order.owl",
				"PatientOntology.owl",
				"portal.owl",
				"protons.owl",
				"protont.owl",
				"protonu.owl",
				"ShoppingCart.owl",
				"simplified_sumo.owl",
				"spatial_ontology.owl",
				"SUMO.owl",
				"support.owl",
				"technical.owl",
				"time-entry.owl",
				"travel.owl",
				"TravelMessageOntology.owl",
				"Units.owl",
				"univ-bench.owl"));
		
		for(String ontoName : ontoNames) {
			try {
				// For example "books.owl" becomes BASE_SERVER, then "ontology/", then "books.owl"
				// as one URI.
				res.add(new URI(baseOnto + ontoName));
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		}
		
		return res;
	}
}
