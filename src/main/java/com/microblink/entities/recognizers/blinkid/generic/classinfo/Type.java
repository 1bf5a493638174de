/*
 * Lists the document kinds that a recognized document can be, with NONE used when there is no
 * type.
 */
package com.microblink.entities.recognizers.blinkid.generic.classinfo;

/**
 * This enum represents possible document types.
 */
public enum  Type {
    NONE,
    CONSULAR_ID,
    DL,
    DL_PUBLIC_SERVICES_CARD,
    EMPLOYMENT_PASS,
    FIN_CARD,
    ID,
    MULTIPURPOSE_ID,
    MyKad,
    MyKid,
    MyPR,
    MyTentera,
    PAN_CARD,
    PROFESSIONAL_ID,
    PUBLIC_SERVICES_CARD,
    RESIDENCE_PERMIT,
    RESIDENT_ID,
    TEMPORARY_RESIDENCE_PERMIT,
    VOTER_ID,
    WORK_PERMIT,
    iKAD,
    /**
     * Constants from here on are not in name order; adding new ones at the end keeps existing
     * ordinal() values unchanged.
     */
    MILITARY_ID,
    MyKAS,
    SOCIAL_SECURITY_CARD,
    HEALTH_INSURANCE_CARD
}
