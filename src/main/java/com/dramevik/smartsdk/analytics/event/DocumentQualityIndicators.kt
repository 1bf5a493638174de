/*
 * Holds one flag per document quality problem, built by the factory below from a list of
 * no-decision reasons, where each flag records whether its matching reason was present.
 */
package com.dramevik.smartsdk.analytics.event

import com.dramevik.capturesdk.NoDecisionReason

data class DocumentQualityIndicators(
    val badFraming: Boolean,
    val blur: Boolean,
    val glare: Boolean,
    val tooClose: Boolean,
    val tooFar: Boolean,
    val notStraight: Boolean,
    val lowLight: Boolean,
    val badConsistency: Boolean,
    val mrzBadDecoding: Boolean,
    val pdf417BadDecoding: Boolean,
    val esfBadDecoding: Boolean,
) {
    companion object {
        /**
         * JvmStatic lets Java callers call this as a static method. Each flag is a membership
         * test, so order and duplicates in the list change nothing, and an empty list makes every
         * flag false.
         */
        @JvmStatic
        fun fromNoDecisionReasons(noDecisionReasons: List<NoDecisionReason>) = DocumentQualityIndicators(
            badFraming = NoDecisionReason.BAD_FRAMING in noDecisionReasons,
            blur = NoDecisionReason.BLUR in noDecisionReasons,
            glare = NoDecisionReason.REFLECTIONS in noDecisionReasons,
            tooClose = NoDecisionReason.TOO_CLOSE in noDecisionReasons,
            tooFar = NoDecisionReason.TOO_FAR in noDecisionReasons,
            notStraight = NoDecisionReason.NOT_STRAIGHT in noDecisionReasons,
            lowLight = NoDecisionReason.LOW_LIGHTNING in noDecisionReasons,
            badConsistency = NoDecisionReason.CONSISTENCY in noDecisionReasons,
            mrzBadDecoding = NoDecisionReason.MRZ_NOT_READ in noDecisionReasons,
            pdf417BadDecoding = NoDecisionReason.PDF417_NOT_READ in noDecisionReasons,
            esfBadDecoding = NoDecisionReason.ESF_NOT_READ in noDecisionReasons,
        )
    }
}
