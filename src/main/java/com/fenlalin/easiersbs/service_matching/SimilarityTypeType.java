/*
 * Lists the similarity measures PropertiesType can select; each XML value is the constant's own
 * name.
 */
package com.fenlalin.easiersbs.service_matching;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SimilarityTypeType.
 *
 */
@XmlType(name = "SimilarityTypeType")
@XmlEnum
public enum SimilarityTypeType {

    COSINE,
    DICE,
    JACCARD,
    JENSEN_SHANNON;

    public String value() {
        return name();
    }

    /**
     * Unknown or differently cased strings make valueOf throw IllegalArgumentException.
     */
    public static SimilarityTypeType fromValue(String v) {
        return valueOf(v);
    }

}
