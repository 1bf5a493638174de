/*
 * Builds Delaware barcode elements for AAMVA 2016 by walking a fixed tag list in encode. Standard
 * tags take their value from getDefaultValue and are skipped when it returns "DO_NOT_ENCODE". The
 * three Delaware tags are worked out here from the personal-info map. They are always added, with
 * empty text when the flag or date is absent. The order of calls in encode is the order in which
 * elements are added.
 */
package com.dramevik.mid.aamva.encoder.deprecated

import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.aamva.Version
import com.dramevik.mid.aamva.encoder.common.Exts.EMPTY_STRING
import com.dramevik.mid.aamva.encoder.common.getAamvaDateString
import com.dramevik.mid.aamva.encoder.common.getBooleanVal
import com.dramevik.mid.aamva.encoder.enums.AAMVATags
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class Delaware(
    aamvaEncoder: AAMVAEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val jurisdictionCode: String = "DE"
    override val aamvaVersion: Version = Version.AAMVA_2016

    /**
     * Returns false for every string, as isDonorTag below does.
     */
    override fun String.isNotRedactable(): Boolean = false

    override fun String.isDonorTag(): Boolean = false

    /**
     * Moving a call changes the element order. Here WEIGHT_LBS comes before STREET2, and
     * INVENTORY_CONTROL_NUMBER comes after it.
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
        conditionallyAddElement(AAMVATags.WEIGHT_LBS)
        conditionallyAddElement(AAMVATags.STREET2)
        conditionallyAddElement(AAMVATags.INVENTORY_CONTROL_NUMBER)
        conditionallyAddElement(AAMVATags.REAL_ID_COMPLIANCE)
        conditionallyAddElement(AAMVATags.REVISION_DATE)
        conditionallyAddElement(AAMVATags.LIMITED_DURATION)
        conditionallyAddElement(AAMVATags.UNDER_18_DATE)
        conditionallyAddElement(AAMVATags.UNDER_21_DATE)
        conditionallyAddElement(AAMVATags.ORGAN_DONOR)
        conditionallyAddElement(AAMVATags.VETERAN)
        conditionallyAddElement(AAMVATagsDE.MEDICAL_ALERT)
        conditionallyAddElement(AAMVATagsDE.CLASS_D_EFFECTIVE_DATE)
        conditionallyAddElement(AAMVATagsDE.NON_DOMICILED)
    }

    override fun conditionallyAddElement(tag: AAMVATags) {
        getDefaultValue(tag).also {
            // This return leaves conditionallyAddElement itself, so a tag marked "DO_NOT_ENCODE"
            // adds nothing at all.
            if (it == "DO_NOT_ENCODE") return
            addElement(tag.code, it)
        }
    }

    /**
     * Unlike the standard-tag overload, this one never skips: a false or missing flag still adds
     * the element with "".
     */
    private fun conditionallyAddElement(tag: AAMVATagsDE) {
        addElement(
            tag.code,
            when (tag) {
                // This flag is read from the "medicalAlert" key.
                AAMVATagsDE.MEDICAL_ALERT -> if (personalInfoMap.getBooleanVal("medicalAlert")) "Y" else EMPTY_STRING
                // Gives MMddyyyy text, or "" when the date is missing or unparseable.
                AAMVATagsDE.CLASS_D_EFFECTIVE_DATE -> personalInfoMap.getAamvaDateString("classDEffectiveDate")
                // Only "true", in any case, under "nonDomiciled" gives "Y".
                AAMVATagsDE.NON_DOMICILED -> if (personalInfoMap.getBooleanVal("nonDomiciled")) "Y" else EMPTY_STRING
            }
        )
    }

    /**
     * Codes of the Delaware-only elements. The when above has a branch for each entry, so a new
     * entry needs a new branch there.
     */
    enum class AAMVATagsDE(val code: String) {
        MEDICAL_ALERT("ZDA"),
        CLASS_D_EFFECTIVE_DATE("ZDB"),
        NON_DOMICILED("ZDC")
    }
}
