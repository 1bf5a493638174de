/*
 * Holds one flag per document quality problem, built by the factory below from a list of
 * no-decision reasons, where each flag records whether its matching reason was present.
 */
package com.dramevik.smartsdk.analytics.event

import com.dramevik.capturesdk.h2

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
        fun fromNoDecisionReasons(noDecisionReasons: List<h2>) = DocumentQualityIndicators(
            badFraming = h2.BAD_FRAMING in noDecisionReasons,
            blur = h2.BLUR in noDecisionReasons,
            glare = h2.REFLECTIONS in noDecisionReasons,
            tooClose = h2.TOO_CLOSE in noDecisionReasons,
            tooFar = h2.TOO_FAR in noDecisionReasons,
            notStraight = h2.NOT_STRAIGHT in noDecisionReasons,
            lowLight = h2.LOW_LIGHTNING in noDecisionReasons,
            badConsistency = h2.CONSISTENCY in noDecisionReasons,
            mrzBadDecoding = h2.MRZ_NOT_READ in noDecisionReasons,
            pdf417BadDecoding = h2.PDF417_NOT_READ in noDecisionReasons,
            esfBadDecoding = h2.ESF_NOT_READ in noDecisionReasons,
        )
    }
}
