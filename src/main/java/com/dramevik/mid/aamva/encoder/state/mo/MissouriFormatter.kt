/*
 * Defines Missouri's formatting rules. Some classes override common tags to normalize the class
 * code and name truncation flags, replace one expiration value and fix the revision date. Two base
 * classes turn map entries into flags or zero-filled strings. Each Missouri-only tag class pairs
 * an AAMVATagsMO code with the map key it reads, and MissouriEncoder lists them all.
 */
package com.dramevik.mid.aamva.encoder.state.mo

import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.Formatter.*
import com.dramevik.mid.aamva.encoder.common.getAamvaDateString
import com.dramevik.mid.aamva.encoder.common.getBooleanVal
import com.dramevik.mid.aamva.encoder.common.getStringVal
import com.dramevik.mid.aamva.encoder.enums.AAMVATags

interface MissouriFormatter : Formatter {
    /**
     * Each code here is used by exactly one Missouri-only tag class at the end of this interface.
     */
    enum class AAMVATagsMO(val code: String) {
        PERMANENT_DISABILITY("ZMA"),
        HEARING_IMPAIRED("ZMB"),
        BOATER_IDENTIFICATION("ZMC"),
        RESIDENTIAL_COUNTY("ZMD"),
        PERMIT_RENEWAL_FLAG("ZME"),
        ENDORSEMENT_CODE_OVERFLOW("ZMF"),
        MEDICAL_DESCRIPTION("ZMG")
    }

    class ClassCode(code: String = AAMVATags.CLASS_CODE.code) :
        BaseTag(code, { m -> m["documentClasses"] ?: "" }) {
        override fun type(): Formatter.Type = Formatter.Type.Common

        // A blank documentClasses value, empty or whitespace only, becomes NONE, and any other
        // value, such as F, is returned as is.
        override fun format(map: Map<String, String>): String {
            val docClass = map.getStringVal("documentClasses")
            return if (docClass.isBlank()) "NONE" else docClass
        }
    }

    /**
     * N stays N, NONE or an empty value gives U, and anything else, such as T or Y, gives T. The
     * first and middle name classes repeat this rule with their own keys.
     */
    class LastNameTruncation : TruncationName(AAMVATags.LAST_NAME_TRUNCATION_CODE.code, "familyNameTruncation") {
        override fun format(map: Map<String, String>): String {
            val trunc = map.getStringVal("familyNameTruncation")
            return when {
                trunc == "N" -> "N"
                trunc == "NONE" || trunc == "" -> "U"
                else -> "T"
            }
        }
    }

    class FirstNameTruncation : TruncationName(AAMVATags.FIRST_NAME_TRUNCATION_CODE.code, "firstNameTruncation") {
        override fun format(map: Map<String, String>): String {
            val trunc = map.getStringVal("firstNameTruncation")
            return when {
                trunc == "N" -> "N"
                trunc == "NONE" || trunc == "" -> "U"
                else -> "T"
            }
        }
    }

    class MiddleNameTruncation : TruncationName(AAMVATags.MIDDLE_NAME_TRUNCATION_CODE.code, "middleNameTruncation") {
        override fun format(map: Map<String, String>): String {
            val trunc = map.getStringVal("middleNameTruncation")
            return when {
                trunc == "N" -> "N"
                trunc == "NONE" || trunc == "" -> "U"
                else -> "T"
            }
        }
    }

    class Expiration : Formatter.Expiration() {
        override fun format(map: Map<String, String>): String {
            val expireDate = map.getStringVal("expireDate")
            // Only an exact match of the literal below yields the fixed eight-digit value. Every
            // other expireDate goes through getAamvaDateString.
            return if (expireDate == "9999-12-31") "77777777" else map.getAamvaDateString("expireDate")
        }
    }

    /**
     * format ignores the map and always returns the same fixed value, and redactStrategy ignores
     * its default and returns eight zeros.
     */
    class RevisionDate : Formatter.RevisionDate() {
        override fun format(map: Map<String, String>): String {
            return "01272020"
        }

        override fun redactStrategy(default: String): String {
            return "00000000"
        }
    }

    /**
     * The lambda writes yValue when getBooleanVal(tag) is true and N otherwise. HearingImpaired
     * passes DHH instead of Y.
     */
    abstract class TagBoolToYN(
        code: String,
        val tag: String,
        yValue: String = "Y"
    ) : StateSpecificTag(code, { m -> if (m.getBooleanVal(tag)) yValue else "N" })

    /**
     * A blank value, including one that is whitespace only, is written as 0. Anything else passes
     * through unchanged.
     */
    abstract class Tag0IfEmpty(
        code: String,
        val tag: String,
    ) : StateSpecificTag(code, { m ->
        m.getStringVal(tag).let { if (it.isBlank()) "0" else it }
    })

    class PermanentDisability : TagBoolToYN(AAMVATagsMO.PERMANENT_DISABILITY.code, "permanentDisability")
    class HearingImpaired : TagBoolToYN(AAMVATagsMO.HEARING_IMPAIRED.code, "hearingImpaired", "DHH")
    class BoaterIdentification : TagBoolToYN(AAMVATagsMO.BOATER_IDENTIFICATION.code, "boaterId")
    class ResidentialCounty : StateSpecificGenericTag(AAMVATagsMO.RESIDENTIAL_COUNTY.code, "county")
    class PermitRenewalFlag : Tag0IfEmpty(AAMVATagsMO.PERMIT_RENEWAL_FLAG.code, "permitRenewalFlag")
    class EndorsementCodeOverflow : Tag0IfEmpty(AAMVATagsMO.ENDORSEMENT_CODE_OVERFLOW.code, "endorsementCodeOverflow")
    class MedicalAlertDescription : Tag0IfEmpty(AAMVATagsMO.MEDICAL_DESCRIPTION.code, "medicalAlertDescription")
}
