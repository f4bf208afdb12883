package com.fenlalin.easiersbs.service_matching;

import com.ebmwebsourcing.easybox.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PropertiesType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertiesType", propOrder = {
    "operationWeight",
    "semanticWeight",
    "semanticAcceptanceThreshold",
    "syntacticAcceptanceThreshold",
    "exactMark",
    "pluginMark",
    "subsumeMark",
    "equivalentMark",
    "specializationMark",
    "generalizationMark",
    "levenshteinLimit",
    "similarityType"
})
public class PropertiesType
    extends AbstractJaxbModelObject
{

    // Every property here is a boxed type, so an element missing from the XML reads back as null,
    // not zero. Check isSet or null before unboxing, because auto-unboxing a null throws
    // NullPointerException.
    @XmlElement(name = "OperationWeight")
    protected Double operationWeight;
    // The setters store values as given. Nothing requires the two weights to sum to any value, and
    // no range, sign or NaN check is made on any weight, threshold or mark.
    @XmlElement(name = "SemanticWeight")
    protected Double semanticWeight;
    // Each field name must appear in propOrder above. Renaming a field without updating that list
    // makes JAXB reject the class when the context is built, and reordering the list changes the
    // element order in marshalled XML.
    @XmlElement(name = "SemanticAcceptanceThreshold")
    protected Double semanticAcceptanceThreshold;
    // The two thresholds are independent fields; nothing here keeps one in any relation to the
    // other or to the weights.
    @XmlElement(name = "SyntacticAcceptanceThreshold")
    protected Double syntacticAcceptanceThreshold;
    @XmlElement(name = "ExactMark")
    protected Double exactMark;
    @XmlElement(name = "PluginMark")
    protected Double pluginMark;
    @XmlElement(name = "SubsumeMark")
    protected Double subsumeMark;
    @XmlElement(name = "EquivalentMark")
    protected Double equivalentMark;
    @XmlElement(name = "SpecializationMark")
    protected Double specializationMark;
    @XmlElement(name = "GeneralizationMark")
    protected Double generalizationMark;
    // This is Integer, not int, so an absent LevenshteinLimit can still be told apart from a limit
    // of zero.
    @XmlElement(name = "LevenshteinLimit")
    protected Integer levenshteinLimit;
    // The value is written as the enum constant's name, so the XML text must match COSINE, DICE,
    // JACCARD or JENSEN_SHANNON exactly.
    @XmlElement(name = "SimilarityType")
    protected SimilarityTypeType similarityType;

    /**
     * Gets the value of the operationWeight property.
     *
     */
    public Double getOperationWeight() {
        return operationWeight;
    }

    /**
     * Sets the value of the operationWeight property.
     *
     */
    public void setOperationWeight(Double value) {
        // Passing null clears the property: isSetOperationWeight then returns false, and the
        // element is left out when marshalling.
        this.operationWeight = value;
    }

    /**
     * Check if operationWeight is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if operationWeight is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetOperationWeight() {
        // Every isSet method in this class uses the same null test, so a value of 0.0 still counts
        // as set.
        return (this.operationWeight!= null);
    }

    /**
     * Gets the value of the semanticWeight property.
     *
     */
    public Double getSemanticWeight() {
        return semanticWeight;
    }

    /**
     * Sets the value of the semanticWeight property.
     *
     */
    public void setSemanticWeight(Double value) {
        this.semanticWeight = value;
    }

    /**
     * Check if semanticWeight is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if semanticWeight is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetSemanticWeight() {
        return (this.semanticWeight!= null);
    }

    /**
     * Gets the value of the semanticAcceptanceThreshold property.
     *
     */
    public Double getSemanticAcceptanceThreshold() {
        return semanticAcceptanceThreshold;
    }

    /**
     * Sets the value of the semanticAcceptanceThreshold property.
     *
     */
    public void setSemanticAcceptanceThreshold(Double value) {
        this.semanticAcceptanceThreshold = value;
    }

    /**
     * Check if semanticAcceptanceThreshold is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if semanticAcceptanceThreshold is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetSemanticAcceptanceThreshold() {
        return (this.semanticAcceptanceThreshold!= null);
    }

    /**
     * Gets the value of the syntacticAcceptanceThreshold property.
     *
     */
    public Double getSyntacticAcceptanceThreshold() {
        return syntacticAcceptanceThreshold;
    }

    /**
     * Sets the value of the syntacticAcceptanceThreshold property.
     *
     */
    public void setSyntacticAcceptanceThreshold(Double value) {
        this.syntacticAcceptanceThreshold = value;
    }

    /**
     * Check if syntacticAcceptanceThreshold is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if syntacticAcceptanceThreshold is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetSyntacticAcceptanceThreshold() {
        return (this.syntacticAcceptanceThreshold!= null);
    }

    /**
     * Gets the value of the exactMark property.
     *
     */
    public Double getExactMark() {
        // The stored object is returned as it is, so an unset mark comes back as null.
        return exactMark;
    }

    /**
     * Sets the value of the exactMark property.
     *
     */
    public void setExactMark(Double value) {
        this.exactMark = value;
    }

    /**
     * Check if exactMark is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if exactMark is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetExactMark() {
        return (this.exactMark!= null);
    }

    /**
     * Gets the value of the pluginMark property.
     *
     */
    public Double getPluginMark() {
        return pluginMark;
    }

    /**
     * Sets the value of the pluginMark property.
     *
     */
    public void setPluginMark(Double value) {
        this.pluginMark = value;
    }

    /**
     * Check if pluginMark is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if pluginMark is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetPluginMark() {
        return (this.pluginMark!= null);
    }

    /**
     * Gets the value of the subsumeMark property.
     *
     */
    public Double getSubsumeMark() {
        return subsumeMark;
    }

    /**
     * Sets the value of the subsumeMark property.
     *
     */
    public void setSubsumeMark(Double value) {
        this.subsumeMark = value;
    }

    /**
     * Check if subsumeMark is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if subsumeMark is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetSubsumeMark() {
        return (this.subsumeMark!= null);
    }

    /**
     * Gets the value of the equivalentMark property.
     *
     */
    public Double getEquivalentMark() {
        return equivalentMark;
    }

    /**
     * Sets the value of the equivalentMark property.
     *
     */
    public void setEquivalentMark(Double value) {
        this.equivalentMark = value;
    }

    /**
     * Check if equivalentMark is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if equivalentMark is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetEquivalentMark() {
        return (this.equivalentMark!= null);
    }

    /**
     * Gets the value of the specializationMark property.
     *
     */
    public Double getSpecializationMark() {
        return specializationMark;
    }

    /**
     * Sets the value of the specializationMark property.
     *
     */
    public void setSpecializationMark(Double value) {
        this.specializationMark = value;
    }

    /**
     * Check if specializationMark is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if specializationMark is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetSpecializationMark() {
        return (this.specializationMark!= null);
    }

    /**
     * Gets the value of the generalizationMark property.
     *
     */
    public Double getGeneralizationMark() {
        return generalizationMark;
    }

    /**
     * Sets the value of the generalizationMark property.
     *
     */
    public void setGeneralizationMark(Double value) {
        this.generalizationMark = value;
    }

    /**
     * Check if generalizationMark is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if generalizationMark is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetGeneralizationMark() {
        return (this.generalizationMark!= null);
    }

    /**
     * Gets the value of the levenshteinLimit property.
     *
     */
    public Integer getLevenshteinLimit() {
        return levenshteinLimit;
    }

    /**
     * Sets the value of the levenshteinLimit property.
     *
     */
    public void setLevenshteinLimit(Integer value) {
        // Negative values are accepted here too; any bound on the limit is left to the code that
        // reads it.
        this.levenshteinLimit = value;
    }

    /**
     * Check if levenshteinLimit is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if levenshteinLimit is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetLevenshteinLimit() {
        // Zero counts as set; only null reads as unset.
        return (this.levenshteinLimit!= null);
    }

    /**
     * Gets the value of the similarityType property.
     *
     */
    public SimilarityTypeType getSimilarityType() {
        return similarityType;
    }

    /**
     * Sets the value of the similarityType property.
     *
     */
    public void setSimilarityType(SimilarityTypeType value) {
        // Passing null clears the choice, so getSimilarityType may return null, and a switch on
        // that null throws NullPointerException.
        this.similarityType = value;
    }

    /**
     * Check if similarityType is set (i.e. if it has been unmarshalled or set).
     *
     * @return
     *     returns true if similarityType is set (i.e. it exists in the xml document), false otherwise
     */
    public boolean isSetSimilarityType() {
        return (this.similarityType!= null);
    }

}
