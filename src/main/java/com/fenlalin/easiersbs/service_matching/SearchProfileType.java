package com.fenlalin.easiersbs.service_matching;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;
import com.fenlalin.easiersbs.semantic_registry.SemanticProfileType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchProfileType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchProfileType", propOrder = {
    "semanticProfile",
    "equivalentWsdlInfo",
    "filter"
})
public class SearchProfileType
    extends AbstractJaxbModelObject
{

    // All three children are optional, so an empty profile is a valid instance, and consumers must
    // handle each child being null.
    @XmlElement(name = "SemanticProfile")
    protected SemanticProfileType semanticProfile;
    // The setters store the given object by reference, so later changes to that object show
    // through this profile.
    @XmlElement(name = "EquivalentWsdlInfo")
    protected EquivalentWsdlInfoType equivalentWsdlInfo;
    // As propOrder fixes, Filter always comes last in the XML, after SemanticProfile and
    // EquivalentWsdlInfo.
    @XmlElement(name = "Filter")
    protected SearchFilterType filter;

    /**
     * Gets the value of the semanticProfile property.
     *
     */
    public SemanticProfileType getSemanticProfile() {
        return semanticProfile;
    }

    /**
     * Sets the value of the semanticProfile property.
     *
     */
    public void setSemanticProfile(SemanticProfileType value) {
        this.semanticProfile = value;
    }

    /**
     * Check if semanticProfile is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if semanticProfile is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetSemanticProfile() {
        return (this.semanticProfile!= null);
    }

    /**
     * Gets the value of the equivalentWsdlInfo property.
     *
     */
    public EquivalentWsdlInfoType getEquivalentWsdlInfo() {
        return equivalentWsdlInfo;
    }

    /**
     * Sets the value of the equivalentWsdlInfo property.
     *
     */
    public void setEquivalentWsdlInfo(EquivalentWsdlInfoType value) {
        this.equivalentWsdlInfo = value;
    }

    /**
     * Check if equivalentWsdlInfo is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if equivalentWsdlInfo is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetEquivalentWsdlInfo() {
        // This only checks the reference: an EquivalentWsdlInfo that is present but has null
        // fields still counts as set.
        return (this.equivalentWsdlInfo!= null);
    }

    /**
     * Gets the value of the filter property.
     *
     */
    public SearchFilterType getFilter() {
        return filter;
    }

    /**
     * Sets the value of the filter property.
     *
     */
    public void setFilter(SearchFilterType value) {
        this.filter = value;
    }

    /**
     * Check if filter is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if filter is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetFilter() {
        return (this.filter!= null);
    }

}
