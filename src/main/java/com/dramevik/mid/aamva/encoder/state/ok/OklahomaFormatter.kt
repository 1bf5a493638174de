/*
 * Defines the Oklahoma tag formatters. Each class binds an element code to a function that turns
 * the personal-info map into a field value. Yes/no flags share TagBoolToYN, and free-text values
 * reuse StateSpecificGenericTag. Some classes also override redaction or type.
 */
package com.dramevik.mid.aamva.encoder.state.ok

import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.getBooleanVal
import com.dramevik.mid.aamva.encoder.common.getStringVal
import com.dramevik.mid.aamva.encoder.common.totalInches
import com.dramevik.mid.aamva.encoder.common.redactNum
import kotlin.math.roundToInt

interface OklahomaFormatter : Formatter {
    companion object {
        const val OKLAHOMA_REDACTED_DOC_ID = "M000000000"
    }

    enum class AAMVATagsOK(val code: String) {
        DONOR("ZOA"),
        HEARING_IMPAIRED("ZOB"),
        RENEWAL_STATUS("ZOC"),
        MODIFIED("ZOD"),
        ISSUING_OFFICE("ZOE"),
        COUNTY_CODE("ZOF"),
        FEE("ZOG"),
        TEMPORARY("ZOH"),
        INTERLOCK("ZOI"),
        OFFENDER("ZOJ")
    }

    /**
     * Maps the boolean stored under tag to "Y" or "N". Donor, HearingImpaired, Temporary,
     * Interlock and Offender all use it.
     */
    abstract class TagBoolToYN(code: String, val tag: String) :
            Formatter.StateSpecificTag(code, { map -> if (map.getBooleanVal(tag)) "Y" else "N" })

    /**
     * Takes the first letter of gender and uppercases it, so "female" becomes "F" and gives "2".
     * Any other letter, or an empty value, gives "9".
     */
    class Gender : Formatter.Gender(
            formatter = {map ->
                fun Map<String, String>.getGenderSafe(): String =
                        getStringVal("gender").take(1).uppercase()

                when (map.getGenderSafe()) {
                    "M" -> "1" // Male
                    "F" -> "2" // Female
                    else -> "9" // Unspecified
                }
            }
    )

    /**
     * Rounds the total inches, then prints whole feet followed by inches padded to two digits. For
     * example, 70.4 rounds to 70, which is 5 feet 10 inches, so "510"; 65 gives "505".
     */
    class Height(code: String = "DAU") :
            Formatter.BaseTag(
                    code,
                    // Feet followed by two-digit inches
                    { map -> map.totalInches.roundToInt().let { "%d%02d".format(it/12, it%12) } }
            ) {
        override fun redactStrategy(default: String) = default.redactNum()
        override fun type() = Formatter.Type.None
    }

    class DocumentId : Formatter.DocumentId() {
        /**
         * Ignores the incoming value and always returns the fixed Oklahoma constant.
         */
        override fun redactStrategy(default: String) = OKLAHOMA_REDACTED_DOC_ID
    }

    class Donor : TagBoolToYN(AAMVATagsOK.DONOR.code, "donor") {
        override fun type() = Formatter.Type.NonRedact
    }

    class HearingImpaired : TagBoolToYN(AAMVATagsOK.HEARING_IMPAIRED.code, "hearingImpaired")

    /**
     * Passes the renewalStatus string to RenewalStatus.populateFromSeed and writes the
     * displayValue of the result.
     */
    class RenewalStatus : Formatter.StateSpecificTag(
            AAMVATagsOK.RENEWAL_STATUS.code,
            { map -> com.dramevik.mid.aamva.encoder.enums.RenewalStatus
                    .populateFromSeed(map.getStringVal("renewalStatus")).displayValue }
    )

    /**
     * Writes "M" only when documentModified is true; otherwise the value is empty.
     */
    class Modified : Formatter.StateSpecificTag(
            AAMVATagsOK.MODIFIED.code,
            { map -> if (map.getBooleanVal("documentModified")) "M" else "" }
    )

    class IssuingOffice : Formatter.StateSpecificGenericTag(AAMVATagsOK.ISSUING_OFFICE.code, "issuingOffice")

    /**
     * Fills the COUNTY_CODE element from the countyCode key, and is typed as Jurisdiction.
     */
    class Country : Formatter.StateSpecificGenericTag(AAMVATagsOK.COUNTY_CODE.code, "countyCode") {
        override fun type() = Formatter.Type.Jurisdiction
    }

    class Fee : Formatter.StateSpecificGenericTag(AAMVATagsOK.FEE.code, "fee")

    /**
     * Reads the limitedTerm key for the TEMPORARY element.
     */
    class Temporary : TagBoolToYN(AAMVATagsOK.TEMPORARY.code, "limitedTerm")

    class Interlock : TagBoolToYN(AAMVATagsOK.INTERLOCK.code, "documentInterlock")

    class Offender : TagBoolToYN(AAMVATagsOK.OFFENDER.code, "sexOffender")
}
