/*
 * Defines Mississippi-only tag formatters. RevisionDate outputs one fixed date and a fixed
 * redaction value. Three boolean fields go through TagBoolToYN to become "Y" or "N". Four mailing
 * address fields reuse the generic state-specific tag. Each tag pairs an element code from
 * AAMVATagsMS with a key in the personal info map.
 */
package com.dramevik.mid.aamva.encoder.state.ms

import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.getBooleanVal

internal interface MississippiFormatter : Formatter {

    class RevisionDate : Formatter.RevisionDate() {
        /**
         * Ignores the map, so every Mississippi document carries the same eight-character value.
         */
        override fun format(map: Map<String, String>): String {
            return "05142021"
        }

        /**
         * Ignores default and returns eight zeros, the same length as the formatted value.
         */
        override fun redactStrategy(default: String): String = "00000000"
    }

    /**
     * Element codes handed to the state-specific tags below as their identifiers.
     */
    enum class AAMVATagsMS(val code: String) {
        HEARING_IMPAIRED("ZMA"),
        MEDICAL_ALERT("ZMB"),
        SEX_OFFENDER("ZMC"),
        MAILING_ADDRESS_STREET("ZMD"),
        MAILING_ADDRESS_TOWN("ZME"),
        MAILING_ADDRESS_STATE("ZMF"),
        MAILING_ADDRESS_ZIPCODE("ZMG");

    }

    /**
     * The lambda captures tag and reads it with getBooleanVal: true gives "Y" and anything else
     * gives "N".
     */
    abstract class TagBoolToYN(code: String, val tag: String) :
        Formatter.StateSpecificTag(code, { map -> if (map.getBooleanVal(tag)) "Y" else "N" })

    class HearingImpaired : TagBoolToYN(AAMVATagsMS.HEARING_IMPAIRED.code, "hearingImpaired")
    class MedicalAlert : TagBoolToYN(AAMVATagsMS.MEDICAL_ALERT.code, "medicalAlert")
    class SexOffender : TagBoolToYN(AAMVATagsMS.SEX_OFFENDER.code, "sexOffender")

    class MailingAddressStreet: Formatter.StateSpecificGenericTag(AAMVATagsMS.MAILING_ADDRESS_STREET.code, "mailingAddressStreet")

    /**
     * Pairs the MAILING_ADDRESS_TOWN code with the "mailingAddressCity" map key.
     */
    class MailingAddressCity: Formatter.StateSpecificGenericTag(AAMVATagsMS.MAILING_ADDRESS_TOWN.code, "mailingAddressCity")

    class MailingAddressState: Formatter.StateSpecificGenericTag(AAMVATagsMS.MAILING_ADDRESS_STATE.code, "mailingAddressState")

    /**
     * The map key is "mailingAddressZip", not the enum's ZIPCODE spelling.
     */
    class MailingAddressZipcode: Formatter.StateSpecificGenericTag(AAMVATagsMS.MAILING_ADDRESS_ZIPCODE.code, "mailingAddressZip")
}
