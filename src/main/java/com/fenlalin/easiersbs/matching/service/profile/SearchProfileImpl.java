/*
 * Search-side service profile, built either from a registry SemanticProfile or from its four
 * parts, that is turned into an InferredProfile by running each of its interface, operation, input
 * and output through the given reasoner and matcher properties. Its fields come from
 * GenericProfileImpl, typed here by SearchPart and SearchElement. Equality compares those four
 * parts, and the hash follows the text built by toString.
 */
package com.fenlalin.easiersbs.matching.service.profile;

import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchElement;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchPart;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchProfile;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredProfile;
import com.fenlalin.easiersbs.matching.service.profile.inferred.InferredProfileImpl;
import com.fenlalin.easiersbs.matching.service.util.ProfileUtil;
import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticElement;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticProfile;
import com.fenlalin.easiersbs.registry.service.impl.model.generic.GenericProfileImpl;

public class SearchProfileImpl extends GenericProfileImpl<SearchPart, SearchElement> implements SearchProfile
{
    public SearchProfileImpl()
    {
    }

    /**
     * Partner and operations are assigned as they are. Interface and operation are wrapped in
     * SearchPartImpl, and input and output are converted through ProfileUtil.
     */
    public SearchProfileImpl(SemanticProfile profile)
    {
        partner = profile.getPartner();
        operations = profile.getOperations();
        semanticInterface = new SearchPartImpl(profile.getSemanticInterface());
        semanticOperation = new SearchPartImpl(profile.getSemanticOperation());
        semanticInput = ProfileUtil
                .convertSemanticElement(profile.getInputSemanticElement());
        // The output element is optional, so it is converted only when present and otherwise stays
        // null. The input is converted without such a check.
        if (profile.getOutputSemanticElement() != null) {
            semanticOutput = ProfileUtil
                    .convertSemanticElement(profile.getOutputSemanticElement());
        }
        
    }

    public SearchProfileImpl(SearchPart semanticInterface, SearchPart semanticOperation, SearchElement semanticInput,
            SearchElement semanticOutput)
    {
        this.semanticInterface = semanticInterface;
        this.semanticOperation = semanticOperation;
        this.semanticInput = semanticInput;
        this.semanticOutput = semanticOutput;
    }

    /**
     * Each part that is set is inferred on its own and placed in a new InferredProfileImpl, along
     * with the partner. A part left null here stays unset in the result.
     */
    @Override
    public InferredProfile infer(Reasoner reasoner, MatcherProperties props)
    {
        InferredProfile result = new InferredProfileImpl();
        result.setPartner(partner);

        if (semanticInterface != null) result.setSemanticInterface(semanticInterface.infer(reasoner, props));
        if (semanticOperation != null) result.setSemanticOperation(semanticOperation.infer(reasoner, props));
        if (semanticInput != null) result.setInputSemanticElement(semanticInput.infer(reasoner, props));
        if (semanticOutput != null) result.setOutputSemanticElement(semanticOutput.infer(reasoner, props));
        return result;
    }

    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof SearchProfile))
        {
            return false;
        }
        // Only the parts set on this profile are compared. A part that is null here is not
        // checked, so it matches whatever the other profile holds in that place.
        if ((semanticInterface != null && (!semanticInterface.equals(((SearchProfile) other).getSemanticInterface())))
            || (semanticOperation != null && (!semanticOperation.equals(((SearchProfile) other)
                    .getSemanticOperation())))
            || (semanticInput != null && (!semanticInput.equals(((SearchProfile) other).getInputSemanticElement())))
            || (semanticOutput != null && (!semanticOutput.equals(((SearchProfile) other)
                    .getOutputSemanticElement()))))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // The hash comes from the text of toString, so it changes whenever that text does.
        return toString().hashCode();
    }

    @Override
    public String toString()
    {
        return "SearchProfile" + super.toString();
    }
}
