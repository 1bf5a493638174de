/*
 * Finger liveness verdicts, built from numeric codes and turned into analytics status strings.
 */
package com.dramevik.smartsdk.capture

enum class FingerLivenessResult {
    LIVE,
    FAKE,
    UNCHECKED,
    NO_DECISION;

    /**
     * The when covers all four values with no else, so adding a value fails to compile until it is
     * mapped here.
     */
    fun toAnalyticsStatus(): String {
        return when (this) {
            LIVE -> STATUS_LIVE
            FAKE -> STATUS_NOT_LIVE
            NO_DECISION -> STATUS_NO_DECISION
            UNCHECKED -> STATUS_UNCHECKED
        }
    }

    companion object {

        /**
         * Codes 0, 1 and 2 map to NO_DECISION, LIVE and FAKE; UNCHECKED has no code, and any other
         * code, such as 3, throws IllegalArgumentException.
         */
        internal fun fromCode(code: Int): FingerLivenessResult {
            return when (code) {
                0 -> NO_DECISION
                1 -> LIVE
                2 -> FAKE
                else -> throw IllegalArgumentException("$code MSC liveness is not supported")
            }
        }

        const val STATUS_LIVE = "LIVENESS_STATUS_LIVE"
        const val STATUS_NOT_LIVE = "LIVENESS_STATUS_NOT_LIVE"
        const val STATUS_NO_DECISION = "LIVENESS_STATUS_NO_DECISION"
        const val STATUS_UNCHECKED = "LIVENESS_STATUS_UNCHECKED"

    }
}
