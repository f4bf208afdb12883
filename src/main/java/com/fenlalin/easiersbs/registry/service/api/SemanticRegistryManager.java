package com.fenlalin.easiersbs.registry.service.api;

import com.fenlalin.easiersbs.registry.service.api.model.Operation;
import com.fenlalin.easiersbs.registry.service.api.model.Partner;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;

import java.net.URL;
import java.util.Set;

import javax.xml.namespace.QName;

import org.fenlalin.abslayer.service.api.Description;

public interface SemanticRegistryManager
{
    /**
     * Add the WSDL file to the registry, without any known partner threshold.
     * 
     * @param operationQName
     * The operation whose semantic profile is added to the registry.
     * @param serviceLocation
     * The service location.
     */
    void addSemanticService(QName operationQName, Description serviceLocation);

    /**
     * Add the WSDL file to the registry, without any known partner threshold.
     * 
     * @param operationQName
     * The operation whose semantic profile is added to the registry.
     * @param wsdlUrl
     * The URL to the WSDL description document.
     * @throws RegistryException
     * if the WSDL file can not be load or if the WSDL file is not valid.
     */
    void addSemanticService(QName operationQName, URL wsdlUrl) throws RegistryException;

    /**
     * Add the WSDL file to the registry with a known partner threshold.
     * 
     * @param operationQName
     * The operation whose semantic profile is added to the registry.
     * @param serviceLocation
     * The service location.
     * @param partner
     * the partner.
     */
    void addSemanticService(QName operationQName, Description serviceLocation, Partner partner);

    /**
     * Add the WSDL file and the semantic part to the registry with a known partner threshold.
     * 
     * @param operationQName
     * The operation whose semantic profile is added to the registry.
     * @param wsdlUrl
     * URL to the WSDL and semantic annotations.
     * @param partner
     * known partner threshold.
     * @throws RegistryException
     * if the WSDL file can not be load or if the WSDL file is not valid.
     */
    void addSemanticService(QName operationQName, URL wsdlUrl, Partner partner) throws RegistryException;

    /**
     * Extract and add semantic profiles to the repository from a WSDL description, without partner threshold
     * 
     * @param wsdlLocation
     * the WSDL description that contains the data.
     */
    void addSemanticServices(@SuppressWarnings("hiding") Description wsdlLocation);

    /**
     * Extract and add semantic profiles to the repository from a WSDL description, with partner threshold
     * 
     * @param wsdlLocation
     * the WSDL description that contains the data.
     * @param partner Partner threshold.
     */
    void addSemanticServices(Description wsdlLocation, Partner partner);

    /**
     * Extract and add semantic profiles to the repository from a WSDL located at url
     * 
     * @param wsdlLocation
     * the wsdl location to get the WSDL that contains the data.
     * 
     * @throws RegistryException
     * if the WSDL file can not be load or if the WSDL file is not valid.
     */
    void addSemanticServices(URL wsdlLocation) throws RegistryException;

    /**
     * Extract and add semantic profiles to the repository from a WSDL located at url, with partner threshold
     * 
     * @param wsdlLocation
     * the wsdl location to get the WSDL that contains the data.
     * @param partner Partner threshold.
     * 
     * @throws RegistryException
     * if the WSDL file can not be load or if the WSDL file is not valid.
     */
    void addSemanticServices(URL wsdlLocation, Partner partner) throws RegistryException;

    /**
     * Extract and add semantic profiles to the repository from the WSDL located at each url, with partner threshold
     * 
     * @param wsdlLocations
     * the wsdl locations.
     * @param partner Partner threshold.
     * 
     * @throws RegistryException
     * if a WSDL file can not be load or if a WSDL file is not valid.
     */
    void addMultipleSemanticServices(Set<URL> wsdlLocations, Partner partner) throws RegistryException;

    /**
     * @param operation
     * the operation of a technical service.
     * @return the semantic profile associated to the operation {@code operation}, or null.
     */
    SemanticProfile getSemanticProfile(Operation operation);

    /**
     * @return all semantic profiles that are registered.
     */
    Set<SemanticProfile> getAllSemanticProfiles();

    /**
     * @param partner
     * the partner.
     * @return all semantic profiles associated to the partner {@code partner}, or null if it has none.
     */
    Set<SemanticProfile> findSemanticProfilesByPartner(Partner partner);

    /**
     * @param qn
     * The technical service name.
     * @return the technical service
     */
    Description getTechnicalService(QName qn);

    /**
     * @return all technical services that are registered.
     */
    Set<Description> getAllTechnicalServices();

    /**
     * Removes semantic services associated to the given description.
     * 
     * @param technicalServiceAddress
     * the technical service description.
     */
    void removeSemanticServices(Description technicalServiceAddress);

    /**
     * Removes the semantic service associated to {@code qn}.
     * 
     * @param qn
     * the qualified name of the technical service
     */
    void removeSemanticService(QName qn);

    /**
     * Removes the semantic profile of {@code operation}, and its technical service when no other
     * profile uses it.
     * 
     * @param operation
     * the operation of a technical service.
     */
    void removeSemanticService(Operation operation);

    /**
     * Removes all semantic profiles associated to {@code partner}.
     * 
     * @param partner
     * the partner.
     */
    void removeSemanticProfilesByPartner(Partner partner);

    /**
     * Clear the registry, i.e.:
     * Removes all technical services from the repository.
     * Removes all semantic profiles.
     */
    void clearRegistry();
    
    /**
     * @param descriptionURL
     * the URL of the description document.
     * @return the description read from {@code descriptionURL}.
     * @throws RegistryException
     * if the description can not be obtained.
     */
    @SuppressWarnings("hiding")
	Description getDescription(URL descriptionURL) throws RegistryException;
}
