/*
 * Immutable feedback configuration in which faceFeedbackMapping converts a FaceCaptureInfo into
 * display text, and the display time is in milliseconds.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.model.FaceCaptureInfo

data class FeedbackSettings(
    val feedbackBackground: FeedbackBackground,
    val colorText: Int,
    val showFeedback: Boolean,
    val faceFeedbackMapping: (FaceCaptureInfo) -> String,
    val feedbackDisplayTimeInMillis: Long
)
