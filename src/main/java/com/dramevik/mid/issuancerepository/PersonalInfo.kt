/*
 * Collects one person's identity-document details as plain strings, each read by key from an
 * Attributes lookup. The companion object builds an instance from those attributes, and any
 * missing key becomes an empty string. The initials property is computed from the first and last
 * names each time it is read.
 */
package com.dramevik.mid.issuancerepository

import com.dramevik.mobileid.sdk.Attributes

/**
 * When built through build, no field is null: a missing attribute gives an empty string.
 */
data class PersonalInfo(
    val firstName: String,
    val secondName: String,
    val lastName: String,
    val suffix: String,
    val gender: String,
    val documentNumber: String,
    val documentClasses: String,
    val nationality: String,
    val nationalIdentityNumber: String,
    val dateOfBirth: String,
    val realID: String,
    val documentID: String,
    val licenseStatus: String,
    val placeOfBirth: String,
    val documentType: String,
    val height: String,
    val heightUnit: String,
    val weight: String,
    val weightUnit: String,
    val hair: String,
    val issueDatePlace: String,
    val bloodType: String,
    // endorsements and restrictions
    val endorsements: String,
    val endorsementsDescriptions: String,
    val restrictions: String,
    val restrictionsDescriptions: String,
    val eyeColor: String,
    val country: String,
    // adventure license credentials
    val adventureLicenseCredentials: String
) {
    /**
     * This is not stored, so it is recomputed on every read. For example, "anna" and "lee" give
     * "AL", and an empty firstName with "lee" gives "L".
     */
    val initials: String
        get() {
            // This guard is needed because first() throws on an empty string.
            val first = if (firstName.isNotEmpty()) {
                firstName.capitalize().first().toString()
            } else {
                ""
            }
            // The second initial comes from lastName, not secondName.
            val second =  if (lastName.isNotEmpty()) {
                lastName.capitalize().first().toString()
            } else {
                ""
            }
            return first + second
        }

    companion object {
        const val TAG_FIRST_NAME1 = "firstName1"
        /**
         * firstName2 fills secondName and takes priority over secondName1, as getSecondName shows.
         */
        const val TAG_FIRST_NAME2 = "firstName2"
        const val TAG_SECOND_NAME1 = "secondName1"
        const val TAG_LAST_NAME1 = "lastName1"
        const val TAG_SUFFIX = "suffix"
        const val TAG_GENDER = "gender"
        const val TAG_DOCUMENT_ID = "documentId"
        const val TAG_DOCUMENT_CLASSES = "documentClasses"
        const val TAG_NATIONALITY = "nationality"
        const val TAG_PERSONAL_NUMBER = "personalNumber"
        const val TAG_DOB = "birthDate"

        const val REAL_ID = "realId"
        const val LICENSE_STATUS = "status"
        /**
         * This holds the same key as TAG_DOCUMENT_ID, so build puts the same value into
         * documentNumber and documentID.
         */
        const val DOCUMENT_ID = "documentId"
        const val PLACE_OF_BIRTH = "placeOfBirth"

        const val DOCUMENT_TYPE = "documentType"
        const val HEIGHT = "height"
        const val HEIGHT_UNIT = "heightUnit"
        const val WEIGHT = "weight"
        const val WEIGHT_UNIT = "weightUnit"
        const val HAIR = "hairColor"
        const val ISSUE_DATE_PLACE = "firstIssueDatePlace"
        const val BLOOD_TYPE = "bloodType"
        const val EYE_COLOR = "eyeColor"
        const val COUNTRY = "country"

        const val ENDORSEMENTS = "endorsements"
        const val ENDORSEMENTS_DESCRIPTIONS = "endorsementDescriptions"
        const val RESTRICTIONS = "restrictions"
        const val RESTRICTIONS_DESCRIPTIONS = "restrictionDescriptions"

        const val ADVENTURE_LICENSE_CREDENTIALS = "advLicCredentials"

        /**
         * Arguments are positional and every one is a String, so the compiler cannot catch a
         * swapped or shifted argument. Any new field must be inserted here in the same position as
         * in the constructor.
         */
        fun build(attributes: Attributes) = PersonalInfo(
            getOrEmpty(attributes, TAG_FIRST_NAME1),
            getSecondName(attributes),
            getOrEmpty(attributes, TAG_LAST_NAME1),
            getOrEmpty(attributes, TAG_SUFFIX),
            getOrEmpty(attributes, TAG_GENDER),
            getOrEmpty(attributes, TAG_DOCUMENT_ID),
            getOrEmpty(attributes, TAG_DOCUMENT_CLASSES),
            getOrEmpty(attributes, TAG_NATIONALITY),
            getOrEmpty(attributes, TAG_PERSONAL_NUMBER),
            getOrEmpty(attributes, TAG_DOB),
            getOrEmpty(attributes, REAL_ID),
            getOrEmpty(attributes, DOCUMENT_ID),
            getOrEmpty(attributes, LICENSE_STATUS),
            getOrEmpty(attributes, PLACE_OF_BIRTH),
            getOrEmpty(attributes, DOCUMENT_TYPE),
            getOrEmpty(attributes, HEIGHT),
            getOrEmpty(attributes, HEIGHT_UNIT),
            getOrEmpty(attributes, WEIGHT),
            getOrEmpty(attributes, WEIGHT_UNIT),
            getOrEmpty(attributes, HAIR),
            getOrEmpty(attributes, ISSUE_DATE_PLACE),
            getOrEmpty(attributes, BLOOD_TYPE),
            getOrEmpty(attributes, ENDORSEMENTS),
            getOrEmpty(attributes, ENDORSEMENTS_DESCRIPTIONS),
            getOrEmpty(attributes, RESTRICTIONS),
            getOrEmpty(attributes, RESTRICTIONS_DESCRIPTIONS),
            getOrEmpty(attributes, EYE_COLOR),
            getOrEmpty(attributes, COUNTRY),
            getOrEmpty(attributes, ADVENTURE_LICENSE_CREDENTIALS)
        )
        /**
         * This turns an absent key into "" so every field is non-null.
         */
        private fun getOrEmpty(attributes: Attributes, key: String) = attributes[key] ?: ""
        /**
         * If "firstName2" has a value, it is used. Otherwise "secondName1" is used, and if neither
         * key is present the result is "".
         */
        private fun getSecondName(attributes: Attributes) = attributes[TAG_FIRST_NAME2] ?: getOrEmpty(attributes, TAG_SECOND_NAME1)
    }
}
