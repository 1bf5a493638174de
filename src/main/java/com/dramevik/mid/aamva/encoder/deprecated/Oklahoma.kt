/*
 * Builds the Oklahoma barcode on top of StateEncoder. encode() walks a fixed list of standard
 * AAMVATags and then the Z-prefixed AAMVATagsOK codes. Each tag goes through one of two
 * conditionallyAddElement overloads, which compute a value from personalInfoMap and pass it to
 * addElement, where privacy-mode masking happens. Standard tags use the base getDefaultValue,
 * except gender and height, which are formatted here; a standard tag whose value is the
 * DO_NOT_ENCODE sentinel is skipped. The overrides of getRedactedValue and the two String
 * extensions feed the base class's masking decisions.
 */
package com.dramevik.mid.aamva.encoder.deprecated

import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.aamva.Version
import com.dramevik.mid.aamva.encoder.common.getBooleanVal
import com.dramevik.mid.aamva.encoder.common.getStringVal
import com.dramevik.mid.aamva.encoder.common.totalInches
import com.dramevik.mid.aamva.encoder.enums.AAMVATags
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import com.dramevik.mid.aamva.encoder.enums.RenewalStatus
import kotlin.math.roundToInt

/**
 * Reports AAMVA 2010 and jurisdiction code "OK"; getEncodedData reads both to initialise the
 * encoder before encode() runs.
 */
class Oklahoma(aamvaEncoder: AAMVAEncoder, isDriverLicense: Boolean, personalInfoMap: Map<String, String>, privacyMode: PrivacyMode) :
    StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val jurisdictionCode: String
        get() = "OK"

    override val aamvaVersion: Version
        get() = Version.AAMVA_2010


    /**
     * The order of these calls is the order in which elements reach the encoder. The standard tags
     * come first, then the Z-prefixed Oklahoma codes, which addElement routes into the
     * jurisdiction subfile.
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
        conditionallyAddElement(AAMVATags.EXPIRATION_DATE)
        conditionallyAddElement(AAMVATags.BIRTH_DATE)
        conditionallyAddElement(AAMVATags.ISSUE_DATE)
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
        conditionallyAddElement(AAMVATags.UNDER_18_DATE)
        conditionallyAddElement(AAMVATags.UNDER_21_DATE)
        conditionallyAddElement(AAMVATagsOK.DONOR)
        conditionallyAddElement(AAMVATagsOK.HEARING_IMPAIRED)
        conditionallyAddElement(AAMVATagsOK.RENEWAL_STATUS)
        conditionallyAddElement(AAMVATagsOK.MODIFIED)
        conditionallyAddElement(AAMVATagsOK.ISSUING_OFFICE)
        conditionallyAddElement(AAMVATagsOK.COUNTY_CODE)
        conditionallyAddElement(AAMVATagsOK.FEE)
        conditionallyAddElement(AAMVATagsOK.TEMPORARY)
        conditionallyAddElement(AAMVATagsOK.INTERLOCK)
        conditionallyAddElement(AAMVATagsOK.OFFENDER)
    }

    /**
     * Gender maps M to "1", F to "2", and anything else, including blank, to "0" rather than the
     * base default "9". Height rounds the total inches and splits it into feet plus two-digit
     * inches: 69.4 rounds to 69, which gives "5" and "09", so "509".
     */
    override fun conditionallyAddElement(tag: AAMVATags) {
        val elementValue = when (tag) {
            AAMVATags.GENDER -> when (personalInfoMap.getStringVal("gender")) {
                "M" -> "1"
                "F" -> "2"
                else -> "0"
            }
            AAMVATags.HEIGHT -> {
                // Feet followed by inches as two digits
                val totalInches = personalInfoMap.totalInches.roundToInt()
                "${totalInches / 12}%02d".format(totalInches % 12)
            }
            else -> getDefaultValue(tag)
        }
        // Optional tags that getDefaultValue marks with the sentinel are left out of the barcode
        // entirely.
        if (elementValue != "DO_NOT_ENCODE") {
            addElement(tag.code, elementValue)
        }
    }

    /**
     * Every Oklahoma tag is added with no sentinel check. Flags become "Y" or "N", except
     * MODIFIED, which is "M" or an empty string. The when covers the enum exhaustively, so a new
     * AAMVATagsOK constant needs a branch here before the code compiles.
     */
    private fun conditionallyAddElement(tag: AAMVATagsOK) {
        val elementValue = when (tag) {
            AAMVATagsOK.DONOR -> if (personalInfoMap.getBooleanVal("donor")) "Y" else "N"
            AAMVATagsOK.HEARING_IMPAIRED -> if (personalInfoMap.getBooleanVal("hearingImpaired")) "Y" else "N"
            AAMVATagsOK.RENEWAL_STATUS -> RenewalStatus.populateFromSeed(personalInfoMap.getStringVal("renewalStatus")).displayValue
            AAMVATagsOK.MODIFIED -> if (personalInfoMap.getBooleanVal("documentModified")) "M" else ""
            AAMVATagsOK.ISSUING_OFFICE -> personalInfoMap.getStringVal("issuingOffice")
            AAMVATagsOK.COUNTY_CODE -> personalInfoMap.getStringVal("countyCode")
            AAMVATagsOK.FEE -> personalInfoMap.getStringVal("fee")
            AAMVATagsOK.TEMPORARY -> if (personalInfoMap.getBooleanVal("limitedTerm")) "Y" else "N"
            AAMVATagsOK.INTERLOCK -> if (personalInfoMap.getBooleanVal("documentInterlock")) "Y" else "N"
            AAMVATagsOK.OFFENDER -> if (personalInfoMap.getBooleanVal("sexOffender")) "Y" else "N"
        }
        addElement(tag.code, elementValue)
    }

    /**
     * Any Z-prefixed code becomes "X". DOCUMENT_ID is replaced by a fixed string whatever its
     * length, and all other codes fall through to the base masking rules.
     */
    override fun getRedactedValue(code: String, unmaskedValue: String): String {
        return if (code.isJurisdictionSpecificTag()) "X" else
            return when (AAMVATags.fromCode(code)) {
                AAMVATags.DOCUMENT_ID -> "M000000000"
                else -> super.getRedactedValue(code, unmaskedValue)
            }
    }

    /**
     * Exempts only the donor code. includeTagForPrivacyMode checks this before any mode rule, so
     * the donor flag appears unmasked in every privacy mode.
     */
    override fun String.isNotRedactable(): Boolean {
        return this == AAMVATagsOK.DONOR.code
    }

    /**
     * Matches the same single code as isNotRedactable.
     */
    override fun String.isDonorTag(): Boolean {
        return this == AAMVATagsOK.DONOR.code
    }

    /**
     * Each code keeps its "Z" prefix, which is how addElement recognises it. addElement then drops
     * the first two characters to form the element name, so "ZOA" is written as element "A" in the
     * jurisdiction subfile.
     */
    internal enum class AAMVATagsOK(val code: String) {
        DONOR("ZOA"),
        HEARING_IMPAIRED("ZOB"),
        RENEWAL_STATUS("ZOC"),
        MODIFIED("ZOD"),
        ISSUING_OFFICE("ZOE"),
        COUNTY_CODE("ZOF"),
        FEE("ZOG"),
        TEMPORARY("ZOH"),
        INTERLOCK("ZOI"),
        OFFENDER("ZOJ"),
    }
}
