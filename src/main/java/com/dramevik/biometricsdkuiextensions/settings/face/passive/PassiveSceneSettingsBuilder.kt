/*
 * Gathers passive face-capture scene options in mutable properties and turns them into a
 * PassiveSceneSettings in build(). Countdown, overlay and feedback start from their DSL functions
 * called with empty blocks, and the other values come from the inherited builder.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.passive

import com.dramevik.biometricsdkuiextensions.settings.face.FaceSceneSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackSettings
import com.dramevik.biometricsdkuiextensions.settings.passiveFeedbackSettings

class PassiveSceneSettingsBuilder : FaceSceneSettingsBuilder() {
    var countdownSettings: CountdownSettings = countdownSettings {}
    var overlaySettings: OverlaySettings = overlaySettings {}
    var feedbackSettings: FeedbackSettings = passiveFeedbackSettings {}

    /**
     * Values are passed by position, so this order must match the PassiveSceneSettings
     * constructor.
     */
    fun build() = PassiveSceneSettings(
        background,
        scalePreview,
        tappingFeedback,
        resultSettings,
        verticalTiltFeedback,
        feedbackSettings,
        captureDelaySettings,
        countdownSettings,
        overlaySettings
    )
}
