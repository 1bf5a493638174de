/*
 * Gathers feedback display options for a face capture, each with a default, and build passes their
 * current values into a FeedbackSettings.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

import android.graphics.Color
import com.dramevik.biometricsdkuiextensions.settings.feedbackBackground
import com.dramevik.biometricsdkuiextensions.settings.feedbackPassiveVideoBackground
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.model.FaceCaptureInfo

class FeedbackSettingsBuilder internal constructor(type: FeedbackCapture) {

    /**
     * The constructor's capture type only chooses the default background: PASSIVE_VIDEO gets the
     * passive-video variant, while PASSIVE and CR2D share the plain one.
     */
    var feedbackBackground: FeedbackBackground = when (type) {
        FeedbackCapture.PASSIVE_VIDEO -> feedbackPassiveVideoBackground { }
        FeedbackCapture.PASSIVE, FeedbackCapture.CR2D -> feedbackBackground { }
    }

    var colorText: Int = Color.parseColor("#FFFFFF")

    /**
     * Default maps every FaceCaptureInfo to an empty string.
     */
    var faceFeedbackStringMapping: (FaceCaptureInfo) -> String = { "" }

    var showFeedback: Boolean = true

    var feedbackDisplayTimeInMillis: Long = 1000L

    fun build(): FeedbackSettings = FeedbackSettings(
        feedbackBackground = feedbackBackground,
        colorText = colorText,
        showFeedback = showFeedback,
        faceFeedbackMapping = faceFeedbackStringMapping,
        feedbackDisplayTimeInMillis = feedbackDisplayTimeInMillis
    )
}
