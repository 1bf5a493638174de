/*
 * Maps a document's status text onto DocumentStatus constants, ignoring case, and falls back to
 * VALID for null or unrecognized text. The two-argument overload lets an expiry flag take
 * precedence over the license status text before it delegates to the string overload.
 */
package com.dortavan.eid.enums

import com.dramevik.mobileid.common.utils.empty

/**
 * An enum that performs the logic of converting a document's
 * status to the corresponding DocumentStatus enum.
 */
enum class DocumentStatus(val displayValue: String) {
    VALID(""),
    EXPIRED("expired"),
    INVALID("invalid"),
    INACTIVE("inactive"),
    SUSPENDED("suspended"),
    SCANNED("scanned"),
    REVOKED("revoked"),
    SURRENDERED("surrendered");

    companion object {

        @JvmStatic
        fun statusOf(value: String?): DocumentStatus =
            value?.lowercase()?.let {
                when (it) {
                    EXPIRED.displayValue -> EXPIRED
                    SUSPENDED.displayValue -> SUSPENDED
                    INVALID.displayValue -> INVALID
                    INACTIVE.displayValue -> INACTIVE
                    SCANNED.displayValue -> SCANNED
                    REVOKED.displayValue -> REVOKED
                    SURRENDERED.displayValue -> SURRENDERED
                    else -> VALID
                }
            } ?: VALID

        fun statusOf(
            isExpired: Boolean,
            licenseStatus: String?,
        ): DocumentStatus =
            when {
                // Expiry wins over the license status: isExpired true with licenseStatus "revoked"
                // passes "expired" on and yields EXPIRED.
                isExpired -> EXPIRED.displayValue
                licenseStatus == null -> String.empty
                else -> licenseStatus
            }.let(Companion::statusOf)
    }
}
