/*
 * Holds string constants in one place: keys naming document flows, then human-readable field
 * labels for address, identity, passport, certificate, statement, SSN and immigration data. The
 * object has no state or methods. Since each member is a const val, its value is inlined where it
 * is used, so changing a value means recompiling the code that reads it.
 */
package com.dramevik.mobileid.realid

object RealIDKeys {
    const val FLOW_PASSPORT = "flow_passport"
    const val FLOW_UNEXPIRED_PASSPORT = "flow_unexpired_passport"
    const val FLOW_BIRTH_CERTIFICATE = "flow_birth_certificate"
    const val FLOW_DISSOLUTION_OF_MARRIAGE = "flow_dissolution_of_marriage"
    const val FLOW_SOCIAL_SECURITY_CARD = "flow_social_security_card"
    const val FLOW_MARRIAGE_CERTIFICATE = "flow_marriage_certificate"
    const val FLOW_PROPERTY_OR_INCOME_TAX = "flow_property_or_income_tax"
    const val FLOW_DOMESTIC_PARTNERSHIP_CERTIFICATE = "flow_domestic_partnership_certificate"
    const val FLOW_ADOPTION_DOCUMENTS = "flow_adoption_documents"
    const val FLOW_HOME_UTILITY_BILL = "flow_home_utility_bill"
    const val FLOW_MORTGAGE_STATEMENT = "flow_mortgage_statement"
    const val FLOW_1099_FORM = "flow_1099_form"
    const val FLOW_W2_FORM = "flow_w2_form"
    const val FLOW_PAY_STUB = "flow_pay_stub"
    const val FLOW_UNEXPIRED_PERMANENT_RESIDENT_CARD = "flow_unexpired_permanent_resident_card"
    const val FLOW_VEHICLE_REGISTRATION_CARD = "flow_vehicle_registration_card"
    const val FLOW_SCHOOL_RECORDS = "flow_school_records"
    const val FLOW_APPLICATION_REVIEW = "flow_application_review"
    /**
     * Unlike every other flow key, this value has no flow_ prefix.
     */
    const val FLOW_SIGNATURE = "signature"
    const val FLOW_CERTIFICATE_OF_NATURALIZATION = "flow_certificate_of_naturalization"
    const val FLOW_OTHER = "flow_other"
    const val FLOW_SURVEY = "flow_survey"

    /**
     * The labels from here on are spaced, capitalised words rather than snake_case keys.
     * ZIP_CODE's value reads Postal Code.
     */
    const val STATE = "State"
    const val CITY = "City"
    const val ZIP_CODE = "Postal Code"
    const val ADDRESS = "Address"

    const val DOCUMENT_NAME = "Document Name"
    const val FIRST_NAME = "First Name"
    const val LAST_NAME = "Last Name"
    const val DATE_OF_BIRTH = "Date of Birth"
    const val GENDER = "Gender"

    const val PASSPORT_NUMBER = "Passport Number"
    const val EXPIRATION_DATE = "Expiration Date"
    const val ISSUANCE_COUNTRY = "Passport Issuance Country"

    const val CERTIFICATE_NUMBER = "Document Certificate Number"

    const val STATEMENT_DATE = "Statement Date"

    const val SOCIAL_SECURITY_NUMBER = "SSN"
    /**
     * This value is snake_case, unlike the spaced labels around it.
     */
    const val INELIGIBLE_FOR_SSN = "ineligible_for_SSN"


    const val ALIEN_NUMBER = "Alien Number"
    const val ARRIVAL_NUMBER = "I-94 Number"
}
