/*
 * Collects public string constants used as field keys, each value a lower camel case word. The
 * groups separate plain field keys from keys for coded lists, such as classes, restrictions and
 * endorsements, and from further custom keys. Every member is a static final String constant, so
 * Java inlines its value into each class that reads it, and changing a value means recompiling
 * those classes too. Several constant names differ from their values, so search by the string
 * value when tracing a key through payloads.
 */
package com.dramevik.mid.aamva.encoder.common;

public class RenderTags {
    // Tags in lower camel case
    public static final String TAG_DD = "documentDiscriminator";
    /**
     * The values carry a literal 1 suffix, and readers must match it exactly.
     */
    public static final String TAG_FIRST_NAME1 = "firstName1";
    public static final String TAG_LAST_NAME1 = "lastName1";
    public static final String TAG_SECOND_NAME1 = "secondName1";
    public static final String TAG_DOB = "birthDate";
    public static final String TAG_FIRST_NAME_TRUNCATION = "firstNameTruncation";
    public static final String TAG_MIDDLE_NAME_TRUNCATION = "middleNameTruncation";
    public static final String TAG_FAMILY_NAME_TRUNCATION = "familyNameTruncation";
    /**
     * These are three separate age keys; only 18 and 21 have matching date keys, date18 and
     * date21, further down.
     */
    public static final String TAG_IS_18 = "is18";
    public static final String TAG_IS_21 = "is21";
    public static final String TAG_IS_25 = "is25";

    public static final String TAG_BOATER_ID_FLAG = "boaterId";

    public static final String TAG_PERMIT_RENEWAL_FLAG = "permitRenewalFlag";

    public static final String TAG_DATE_18 = "date18";
    public static final String TAG_DATE_21 = "date21";

    public static final String TAG_SEX_OFFENDER_IND = "sexOffender";
    public static final String TAG_LIMITED_TERM_IND = "limitedTerm";
    public static final String TAG_DONOR_IND = "donor";
    /**
     * deafIndicator and hearingImpaired below are two distinct keys, so a value set under one is
     * not found under the other.
     */
    public static final String TAG_DEAF_IND = "deafIndicator";
    public static final String TAG_VETERAN_IND = "veteran";
    public static final String TAG_HEARING_IMP_IND = "hearingImpaired";
    /**
     * Height and weight each keep the number and its unit under separate keys, heightUnit and
     * weightUnit.
     */
    public static final String TAG_HEIGHT = "height";
    public static final String TAG_HEIGHT_UNIT = "heightUnit";
    public static final String TAG_EYE_COLOR = "eyeColor";
    public static final String TAG_ISSUE_DATE = "issueDate";
    public static final String TAG_EXPIRE_DT = "expireDate";
    public static final String TAG_ISSUING_OFFICE = "issuingOffice";
    public static final String TAG_GENDER = "gender";
    public static final String TAG_ADDRESS1 = "address1";
    public static final String TAG_ADDRESS2 = "address2";
    public static final String TAG_CITY = "city";
    /**
     * county and countyCode are distinct keys; one does not stand in for the other.
     */
    public static final String TAG_COUNTY = "county";
    public static final String TAG_POSTAL_CODE = "postalCode";
    public static final String TAG_COUNTY_CODE = "countyCode";
    public static final String TAG_HAIR_COLOR = "hairColor";
    public static final String TAG_SUFFIX = "suffix";
    public static final String TAG_REVISION_DATE = "revisionDate";
    /**
     * The four mailing keys share the mailingAddress prefix and are kept apart from address1,
     * address2, city and postalCode.
     */
    public static final String TAG_MAILING_STREET = "mailingAddressStreet";
    public static final String TAG_MAILING_CITY = "mailingAddressCity";
    public static final String TAG_MAILING_STATE = "mailingAddressState";
    public static final String TAG_MAILING_ZIP = "mailingAddressZip";
    public static final String TAG_EMANCIPATED_MINOR = "emancipatedMinor";
    /**
     * The value is classDEffectiveDate, which differs from the constant name.
     */
    public static final String TAG_EFFECTIVE_DATE = "classDEffectiveDate";
    public static final String TAG_NON_DOMICILED = "nonDomiciled";
    public static final String TAG_DOCUMENT_ID = "documentId";
    public static final String TAG_INVENTORY_CONTROL_NUMBER = "inventoryControlNumber";
    public static final String TAG_WEIGHT = "weight";
    public static final String TAG_WEIGHT_UNIT = "weightUnit";


    // JSON tags
    public static final String TAG_CLASS_CODES = "documentClasses";
    public static final String TAG_RESTRICTION_CODES = "restrictions";

    public static final String TAG_ENDORSEMENT_CODES = "endorsements";
    /**
     * Three distinct interlock keys exist: ignitionInterlock here, and restrictedInterlock and
     * documentInterlock among the custom tags.
     */
    public static final String TAG_INTERLOCK_IGNITION = "ignitionInterlock";

    public static final String TAG_REAL_ID_IND = "realId";


    // JSON tags -- custom tags
    public static final String TAG_FEE = "fee";
    public static final String TAG_MED_ADV_IND = "medAdvDir";
    public static final String TAG_MED_ALERT_AZ = "medicalAlertCode";
    public static final String TAG_MEDICAL_ALERT_IND = "medicalAlert";
    public static final String TAG_ENDORSEMENT_CODE_OVERFLOW = "endorsementCodeOverflow";
    public static final String TAG_MEDICAL_ALERT_DESC = "medicalAlertDescription";
    public static final String TAG_HAZMAT_EXPIRATION_DATE = "hazMatExpirationDate";
    public static final String TAG_RENEWAL_STATUS = "renewalStatus";
    public static final String TAG_ISSUE_TYPE = "issueType";
    public static final String TAG_INTERLOCK_RESTRICTED = "restrictedInterlock";
    public static final String TAG_PERMANENT_DISABILITY = "permanentDisability";
    public static final String TAG_INTERLOCK_IND = "documentInterlock";
    public static final String TAG_MODIFIED_IND = "documentModified";
}
