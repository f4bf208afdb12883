package com.fenlalin.easiersbs.matching.process.api.matcher;

import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Definitions;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Task;
import com.fenlalin.easiersbs.matching.process.api.model.RatedOperation;
import com.fenlalin.easiersbs.matching.service.api.profile.rated.RatedSemanticProfile;
import com.fenlalin.easiersbs.registry.service.api.RegistryException;

import java.util.Map;
import java.util.Set;

/**
 * The Interface ServiceProcessMatcher is the interface to be implemented
 * to express the semantic and bijective matching between a BPMN process and WSDL services 
 * 
 *
 */
public interface ServiceProcessMatcher {
	
	/**
	 * Compute all service matching.
	 *
	 * @param process the process
	 * @return the map
	 */
	public Map<Task, Set<RatedSemanticProfile>> computeAllServiceMatching(Definitions process);
	
	
	/**
	 * Prepare result.
	 *
	 * @param processMatching the process matching
	 * @return the map
	 */
	public Map<String,Set<RatedOperation>> prepareResult(Map<Task, Set<RatedSemanticProfile>> processMatching)  throws RegistryException;
	
	

}
