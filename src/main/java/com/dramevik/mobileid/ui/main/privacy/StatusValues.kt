/*
 * Converts a credential's string-valued attributes into thirteen yes/no status flags, read once
 * when `create` is called. Each flag is set by one of three rules: plain true/false text, a
 * positive number for the enhanced indicator, or an exact match on the Real ID compliance name. A
 * missing key gives false for every flag.
 */
package com.dramevik.mobileid.ui.main.privacy

import com.dramevik.mid.aamva.encoder.enums.RealIDCompliancy
import com.dramevik.mobileid.sdk.Attributes

class StatusValues(
    val enhancedStatus: Boolean,
    val donorStatus: Boolean,
    val veteranStatus: Boolean,
    val realIdStatusFull: Boolean,
    val realIdStatusMaterial: Boolean,
    val limitedTermStatus: Boolean,
    val medicalAlertStatus: Boolean,
    val hearingImpairedStatus: Boolean,
    val documentInterlockStatus: Boolean,
    val advancedDirectiveStatus: Boolean,
    val sexOffenderStatus: Boolean,
    val nonDomiciledStatus: Boolean,
    val modifiedLicenseStatus: Boolean
) {

    companion object {

        const val TAG_ENHANCED_IND = "edlCredentialIndicator"

        fun create(attributes: Attributes) = StatusValues(
            enhancedStatus = getEnhancedFlag(attributes),
            donorStatus = getFlag(attributes, "donor"),
            veteranStatus = getFlag(attributes, "veteran"),
            realIdStatusFull = hasRealIdStatusFull(attributes),
            realIdStatusMaterial = hasRealIdStatusMaterial(attributes),
            limitedTermStatus = getFlag(attributes, "limitedTerm"),
            medicalAlertStatus = getFlag(attributes, "medicalAlert"),
            hearingImpairedStatus = getFlag(attributes, "hearingImpaired"),
            documentInterlockStatus = getFlag(attributes, "documentInterlock"),
            advancedDirectiveStatus = getFlag(attributes, "medAdvDir"),
            sexOffenderStatus = getFlag(attributes, "sexOffender"),
            nonDomiciledStatus = getFlag(attributes, "nonDomiciled"),
            modifiedLicenseStatus = getFlag(attributes, "documentModified")
        )

        /**
         * Only text equal to "true", ignoring case, gives true, so "1", "yes" and a missing key
         * all give false.
         */
        private fun getFlag(attributes: Attributes, key: String): Boolean =
            attributes[key]?.toBoolean() ?: false

        /**
         * A missing or empty value gives false, and "2" gives true while "0" gives false. Text
         * that is not a whole number makes `toInt` throw `NumberFormatException` out of `create`.
         */
        private fun getEnhancedFlag(attributes: Attributes): Boolean =
            attributes[TAG_ENHANCED_IND]
                ?.takeIf { it.isNotEmpty() }
                ?.toInt()
                ?.let { it > 0 } ?: false

        /**
         * Both Real ID checks read the same "realId" key and compare it with an enum constant
         * name, so at most one of the two flags can be true.
         */
        private fun hasRealIdStatusFull(attributes: Attributes): Boolean =
            attributes["realId"] == RealIDCompliancy.FULLY_COMPLIANT.name

        private fun hasRealIdStatusMaterial(attributes: Attributes): Boolean =
            attributes["realId"] == RealIDCompliancy.MATERIALLY_COMPLIANT.name

    }
}
