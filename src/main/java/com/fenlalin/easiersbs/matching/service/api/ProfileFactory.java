package com.fenlalin.easiersbs.matching.service.api;

import com.fenlalin.easiersbs.matching.service.api.profile.SearchElement;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchPart;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchProfile;
import com.fenlalin.easiersbs.registry.service.api.model.Partner;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;

import java.net.URI;
import java.util.Set;

/**
 * Creates search profiles and their parts, elements and partners.
 */
public interface ProfileFactory {

	/**
	 * @return a new search profile with no partner, operation or part.
	 */
	SearchProfile newSearchProfile();

	/**
	 * @param profile
	 * a registered profile.
	 * @return a search profile with the partner, operations, parts and element trees of
	 * {@code profile}.
	 */
	SearchProfile newSearchProfile(SemanticProfile profile);

	/**
	 * @return a new search profile made of the given parts and elements.
	 */
	SearchProfile newSearchProfile(SearchPart semanticInterface, SearchPart semanticOperation,
			SearchElement semanticInput, SearchElement semanticOutput);

	/**
	 * @return a new part with no name and no concept.
	 */
	SearchPart newSemanticPart();

	/**
	 * @param name
	 * the name of the part.
	 * @param semanticConcepts
	 * the concepts of the part, copied.
	 * @return a new part.
	 */
	SearchPart newSemanticPart(String name, Set<URI> semanticConcepts);

	/**
	 * @return a new required element, with no name, QName, concept or child.
	 */
	SearchElement newSemanticElement();

	/**
	 * @param name
	 * the name of the element.
	 * @param semanticConcepts
	 * the concepts of the element, copied.
	 * @param required
	 * true if the element is required.
	 * @return a new element with no QName and no child.
	 */
	SearchElement newSemanticElement(String name, Set<URI> semanticConcepts, boolean required);

	/**
	 * @param name
	 * the name of the partner.
	 * @return a new partner.
	 */
	Partner newPartner(String name);
}
