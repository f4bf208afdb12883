/*
 * Keeps two registries in step: profiles keyed by operation, and WSDL descriptions keyed by the
 * QName of a technical service. Adding reads a description from a URL through the shared XML
 * context, or takes one directly. It then extracts one profile for each operation, stores it, and
 * maps each of its services' QNames to that description. Removing works the other way: profiles
 * lose operations, and a technical service is dropped once a scan of every profile finds none
 * holding one of its operations. Every adding overload ends in the three-argument
 * addSemanticService, with a null partner when none is given.
 */
package com.fenlalin.easiersbs.registry.service.impl;

import com.ebmwebsourcing.easybox.api.XmlContext;
import com.ebmwebsourcing.easybox.api.XmlContextFactory;
import com.fenlalin.easiersbs.registry.service.api.RegistryException;
import com.fenlalin.easiersbs.registry.service.api.SemanticRegistryManager;
import com.fenlalin.easiersbs.registry.service.api.model.Operation;
import com.fenlalin.easiersbs.registry.service.api.model.Partner;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;
import com.fenlalin.easiersbs.registry.service.api.registry.SemanticProfileRegistry;
import com.fenlalin.easiersbs.registry.service.api.registry.TechnicalServiceRegistry;
import com.fenlalin.easiersbs.registry.service.impl.registry.SemanticProfileRegistryImpl;
import com.fenlalin.easiersbs.registry.service.impl.registry.TechnicalServiceRegistryImpl;
import com.fenlalin.easiersbs.registry.service.impl.util.ServiceUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.Set;

import javax.xml.namespace.QName;

import org.fenlalin.abslayer.service.api.Description;
import org.fenlalin.abslayer.service.api.Service;

/**
 * Registers the semantic profiles of WSDL operations, and the descriptions of the technical services
 * that offer them. A technical service stays registered while a profile has one of its operations.
 */
public class SemanticRegistryManagerImpl implements SemanticRegistryManager {

	private final SemanticProfileRegistry profileRegistry = new SemanticProfileRegistryImpl();

	private final TechnicalServiceRegistry technicalServiceRegistry = new TechnicalServiceRegistryImpl();

	/**
	 * One XML context serves every description read by getDescription.
	 */
	private final XmlContext xmlContext = new XmlContextFactory().newContext();

	@Override
	public void addSemanticService(QName operationQName, Description serviceLocation) {
		// A null partner leaves the profile with none, so hasPartner is false and no partner
		// lookup finds it.
		addSemanticService(operationQName, serviceLocation, null);
	}

	@Override
	public void addSemanticService(QName operationQName, URL wsdlUrl) throws RegistryException {
		// The description is read before anything is registered, so a RegistryException from
		// reading leaves both registries as they were.
		addSemanticService(operationQName, getDescription(wsdlUrl), null);
	}

	/**
	 * The operation's profile replaces any profile registered for it, and the description is
	 * registered for each service that offers it.
	 */
	@Override
	public void addSemanticService(QName operationQName, Description serviceLocation, Partner partner) {
		SemanticProfile profile = ServiceUtil.extractSemanticProfile(operationQName, serviceLocation);
		// Overwrites whatever partner extraction left, including with null, before the profile
		// becomes visible in the registry.
		profile.setPartner(partner);
		profileRegistry.addSemanticProfile(profile);
		for (Operation operation : profile.getOperations()) {
			// One description can serve several services, so each service QName among the
			// profile's operations is mapped to this same description.
			technicalServiceRegistry.addTechnicalService(operation.getServiceQName(), serviceLocation);
		}
	}

	@Override
	public void addSemanticService(QName operationQName, URL wsdlUrl, Partner partner) throws RegistryException {
		addSemanticService(operationQName, getDescription(wsdlUrl), partner);
	}

	@Override
	public void addSemanticServices(Description wsdlLocation) {
		addSemanticServices(wsdlLocation, null);
	}

	@Override
	public void addSemanticServices(Description wsdlLocation, Partner partner) {
		// Each operation found in the description is registered on its own, under its inferred
		// QName, with the same description and partner.
		for (org.fenlalin.abslayer.service.api.Operation operation : ServiceUtil.getOperations(wsdlLocation)) {
			addSemanticService(operation.inferQName(), wsdlLocation, partner);
		}
	}

	@Override
	public void addSemanticServices(URL wsdlLocation) throws RegistryException {
		addSemanticServices(getDescription(wsdlLocation), null);
	}

	@Override
	public void addSemanticServices(URL wsdlLocation, Partner partner) throws RegistryException {
		addSemanticServices(getDescription(wsdlLocation), partner);
	}

	@Override
	public void addMultipleSemanticServices(Set<URL> wsdlLocations, Partner partner) throws RegistryException {
		// URLs are read one at a time; a RegistryException on one stops the loop and leaves the
		// URLs handled before it registered.
		for (URL wsdlLocation : wsdlLocations) {
			addSemanticServices(wsdlLocation, partner);
		}
	}

	@Override
	public SemanticProfile getSemanticProfile(Operation operation) {
		return profileRegistry.getSemanticProfile(operation);
	}

	@Override
	public Set<SemanticProfile> getAllSemanticProfiles() {
		return profileRegistry.getAllSemanticProfiles();
	}

	@Override
	public Set<SemanticProfile> findSemanticProfilesByPartner(Partner partner) {
		return profileRegistry.findSemanticProfilesByPartner(partner);
	}

	@Override
	public Description getTechnicalService(QName qn) {
		return technicalServiceRegistry.getTechnicalService(qn);
	}

	@Override
	public Set<Description> getAllTechnicalServices() {
		return technicalServiceRegistry.getAllTechnicalServices();
	}

	@Override
	public void removeSemanticServices(Description technicalServiceAddress) {
		// Works through each service the description declares, which drops that service from the
		// technical registry even if no profile used it.
		for (Service service : technicalServiceAddress.getServices()) {
			removeSemanticService(service.getQName());
		}
	}

	/**
	 * Removes the service's operations from the profiles, and the service.
	 */
	@Override
	public void removeSemanticService(QName qn) {
		// getAllSemanticProfiles returns a copy, so removing entries from the registry inside this
		// loop does not disturb it.
		for (SemanticProfile profile : profileRegistry.getAllSemanticProfiles()) {
			// Iterates a copy because removeSemanticProfile also removes the operation from this
			// same profile's set, which would break iteration over the live set.
			for (Operation operation : new ArrayList<Operation>(profile.getOperations())) {
				if (operation.getServiceQName().equals(qn)) {
					profileRegistry.removeSemanticProfile(operation);
				}
			}
		}
		// The service is dropped even when no profile referred to it.
		technicalServiceRegistry.removeTechnicalService(qn);
	}

	@Override
	public void removeSemanticService(Operation operation) {
		profileRegistry.removeSemanticProfile(operation);
		// Runs after the profile has lost the operation, so the scan no longer counts that
		// operation as using the service.
		removeUnusedTechnicalService(operation.getServiceQName());
	}

	@Override
	public void removeSemanticProfilesByPartner(Partner partner) {
		// Profiles are looked up before removal because afterwards the registry can no longer tell
		// which services they used; null means the partner has none.
		Set<SemanticProfile> profiles = profileRegistry.findSemanticProfilesByPartner(partner);
		profileRegistry.removeSemanticProfilesByPartner(partner);
		if (profiles != null) {
			for (SemanticProfile profile : profiles) {
				for (Operation operation : profile.getOperations()) {
					// Removal by partner leaves each profile's operation set as it was, so these
					// operations still name the services to check.
					removeUnusedTechnicalService(operation.getServiceQName());
				}
			}
		}
	}

	@Override
	public void clearRegistry() {
		profileRegistry.removeAllSemanticProfiles();
		technicalServiceRegistry.removeAllTechnicalServices();
	}

	@Override
	public Description getDescription(URL descriptionURL) throws RegistryException {
		return ServiceUtil.getDescription(descriptionURL, xmlContext);
	}

	/**
	 * Removes the technical service when no registered profile has one of its operations.
	 */
	private void removeUnusedTechnicalService(QName serviceQName) {
		// Example: profile A holds s1/op1 and B holds s1/op2; removing op1 leaves B holding
		// s1/op2, so s1 stays; removing op2 as well then drops s1.
		for (SemanticProfile profile : profileRegistry.getAllSemanticProfiles()) {
			for (Operation operation : profile.getOperations()) {
				if (operation.getServiceQName().equals(serviceQName)) {
					return;
				}
			}
		}
		technicalServiceRegistry.removeTechnicalService(serviceQName);
	}
}
