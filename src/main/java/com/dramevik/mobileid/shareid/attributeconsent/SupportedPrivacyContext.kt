/*
 * Lists the privacy contexts the app can display, each tied to the string id used to look it up.
 */
package com.dramevik.mobileid.shareid.attributeconsent

enum class SupportedPrivacyContext(val contextId: String) {
    FULL_INFORMATION("fullInformation"),
    STATE_SERVICES("stateServices"),
    RENT_A_CAR("rentACar"),
    PROVE_MY_AGE("proveMyAge"),
    BOARD_A_PLANE("boardAPlane");

    companion object {
        const val FULL_INFORMATION_ID = "fullInformation"
        const val STATE_SERVICES_ID = "stateServices"
        const val RENT_A_CAR_ID = "rentACar"
        const val PROVE_MY_AGE_ID = "proveMyAge"
        const val BOARD_A_PLANE_ID = "boardAPlane"

        /**
         * Matches the id exactly against the constants above and throws RuntimeException for any
         * other value. Each constant repeats its enum's contextId, so the two must change
         * together.
         */
        fun valueOfContextId(contextId: String) = when (contextId) {
            FULL_INFORMATION_ID -> FULL_INFORMATION
            STATE_SERVICES_ID -> STATE_SERVICES
            RENT_A_CAR_ID -> RENT_A_CAR
            PROVE_MY_AGE_ID -> PROVE_MY_AGE
            BOARD_A_PLANE_ID -> BOARD_A_PLANE
            else -> throw RuntimeException("Unsupported privacy context.")
        }
    }
}
