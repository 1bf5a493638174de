/*
 * Lists the privacy contexts, each paired with the string id used in configuration data, and
 * resolves such ids back to constants by exact match on value.
 */
package com.dramevik.mobileid.shareid.attributeconsent.configuration.data

import java.io.Serializable

enum class PrivacyContextType(val value: String) : Serializable {
    FULL_INFORMATION("fullInformation"),
    BOARD_A_PLANE("boardAPlane"),
    PROVE_MY_AGE("proveMyAge"),
    RENT_A_CAR("rentACar"),
    STATE_SERVICES("stateServices");

    companion object {
        /**
         * Privacy context type key
         * */
        const val PRIVACY_CONTEXT_TYPE = "privacyContextType"

        /**
         * Map string value to enum, falls back to FULL_INFORMATION
         */
        fun valueOfType(value: String): PrivacyContextType = PrivacyContextType.values().firstOrNull {
            // The match is exact and case-sensitive: "proveMyAge" yields PROVE_MY_AGE, but
            // "ProveMyAge" matches nothing and returns the default.
            it.value == value
        } ?: FULL_INFORMATION
    }
}
