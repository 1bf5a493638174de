/*
 * Builds Iowa barcode elements for AAMVA 2016 by walking a fixed tag list in encode. Standard tags
 * go through getDefaultValue and are dropped when it returns "DO_NOT_ENCODE". The three Iowa tags
 * are flags read from the personal-info map and are always added, either as "Y" or as empty text.
 * Elements are added in the order encode calls them.
 */
package com.dramevik.mid.aamva.encoder.deprecated

import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.aamva.Version
import com.dramevik.mid.aamva.encoder.common.Exts.EMPTY_STRING
import com.dramevik.mid.aamva.encoder.common.getBooleanVal
import com.dramevik.mid.aamva.encoder.enums.AAMVATags
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class Iowa(
    aamvaEncoder: AAMVAEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val jurisdictionCode: String = "IA"
    override val aamvaVersion: Version = Version.AAMVA_2016

    /**
     * No string is treated as not redactable here, and isDonorTag is false for every string too.
     */
    override fun String.isNotRedactable(): Boolean = false

    override fun String.isDonorTag(): Boolean = false

    /**
     * Unlike the Delaware list, INVENTORY_CONTROL_NUMBER comes before STREET2 and no weight tag is
     * added; reordering calls reorders the output.
     */
    override fun encode() {
        conditionallyAddElement(AAMVATags.DOCUMENT_ID)
        conditionallyAddElement(AAMVATags.LAST_NAME)
        conditionallyAddElement(AAMVATags.LAST_NAME_TRUNCATION_CODE)
        conditionallyAddElement(AAMVATags.FIRST_NAME)
        conditionallyAddElement(AAMVATags.FIRST_NAME_TRUNCATION_CODE)
        conditionallyAddElement(AAMVATags.MIDDLE_NAME)
        conditionallyAddElement(AAMVATags.MIDDLE_NAME_TRUNCATION_CODE)
        conditionallyAddElement(AAMVATags.CLASS_CODE)
        conditionallyAddElement(AAMVATags.RESTRICTION_CODES)
        conditionallyAddElement(AAMVATags.ENDORSEMENT_CODES)
        conditionallyAddElement(AAMVATags.ISSUE_DATE)
        conditionallyAddElement(AAMVATags.BIRTH_DATE)
        conditionallyAddElement(AAMVATags.EXPIRATION_DATE)
        conditionallyAddElement(AAMVATags.GENDER)
        conditionallyAddElement(AAMVATags.HEIGHT)
        conditionallyAddElement(AAMVATags.EYE_COLOR)
        conditionallyAddElement(AAMVATags.STREET1)
        conditionallyAddElement(AAMVATags.CITY)
        conditionallyAddElement(AAMVATags.STATE)
        conditionallyAddElement(AAMVATags.POSTAL_CODE)
        conditionallyAddElement(AAMVATags.DOCUMENT_DISCRIMINATOR)
        conditionallyAddElement(AAMVATags.COUNTRY)
        conditionallyAddElement(AAMVATags.NAME_SUFFIX)
        conditionallyAddElement(AAMVATags.INVENTORY_CONTROL_NUMBER)
        conditionallyAddElement(AAMVATags.STREET2)
        conditionallyAddElement(AAMVATags.REAL_ID_COMPLIANCE)
        conditionallyAddElement(AAMVATags.REVISION_DATE)
        conditionallyAddElement(AAMVATags.LIMITED_DURATION)
        conditionallyAddElement(AAMVATags.UNDER_18_DATE)
        conditionallyAddElement(AAMVATags.UNDER_21_DATE)
        conditionallyAddElement(AAMVATags.ORGAN_DONOR)
        conditionallyAddElement(AAMVATags.VETERAN)
        conditionallyAddElement(AAMVATagsIA.MEDICAL_ALERT)
        conditionallyAddElement(AAMVATagsIA.HEARING_IMPAIRED)
        conditionallyAddElement(AAMVATagsIA.ADVANCED_DIRECTIVE)
    }

    override fun conditionallyAddElement(tag: AAMVATags) {
        getDefaultValue(tag).also {
            // Returning here skips addElement for that one tag only; encode goes on with the next
            // call.
            if (it == "DO_NOT_ENCODE") return
            addElement(tag.code, it)
        }
    }

    /**
     * Each branch reads boolean keys with getBooleanVal, so a missing key counts as false and
     * yields "".
     */
    private fun conditionallyAddElement(tag: AAMVATagsIA) {
        addElement(
            tag.code,
            when (tag) {
                AAMVATagsIA.MEDICAL_ALERT -> if (personalInfoMap.getBooleanVal("medicalAlert")) "Y" else EMPTY_STRING
                // Either key set to true gives "Y", so a map with only "deafIndicator" still marks
                // this element.
                AAMVATagsIA.HEARING_IMPAIRED ->
                    if (personalInfoMap.getBooleanVal("hearingImpaired") ||
                        personalInfoMap.getBooleanVal("deafIndicator")
                    ) "Y" else EMPTY_STRING
                // Reads the key "medAdvDir"; only "true", in any case, gives "Y".
                AAMVATagsIA.ADVANCED_DIRECTIVE -> if (personalInfoMap.getBooleanVal("medAdvDir")) "Y" else EMPTY_STRING
            }
        )
    }

    /**
     * Codes of the Iowa-only elements. Each entry needs a matching branch in the when above for
     * the code to compile.
     */
    enum class AAMVATagsIA(val code: String) {
        MEDICAL_ALERT("ZIA"),
        HEARING_IMPAIRED("ZIB"),
        ADVANCED_DIRECTIVE("ZIC")
    }
}
