/*
 * Collects join-the-points scene options in mutable properties with defaults, and build() copies
 * their current values plus the base builder's values into an immutable
 * JoinThePointsSceneSettings.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints

import com.dramevik.biometricsdkuiextensions.settings.face.FaceSceneSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackSettings
import com.dramevik.biometricsdkuiextensions.settings.face.ResultSettings
import com.dramevik.biometricsdkuiextensions.settings.jtpFeedbackSettings

class JoinThePointsSceneSettingsBuilder : FaceSceneSettingsBuilder() {
    var pointer: PointerSettings = pointerSettings { }
    var target: TargetSettings = targetSettings { }
    var capturedLineOpacity: Float = 1.0f
    /**
     * Fully qualified so the call resolves to the package-level resultSettings builder rather than
     * this property.
     */
    override var resultSettings: ResultSettings =
        com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.resultSettings { }
    var feedbackSettings: FeedbackSettings = jtpFeedbackSettings { }

    /**
     * Reads the properties at call time, so set them first; each call returns a new instance, with
     * pointer mapped to pointerSettings.
     */
    fun build(): JoinThePointsSceneSettings = JoinThePointsSceneSettings(
        backgroundGradient = background,
        previewScale = scalePreview,
        tappingFeedback = tappingFeedback,
        verticalTiltFeedback = verticalTiltFeedback,
        resultSettings = resultSettings,
        feedbackSettings = feedbackSettings,
        captureDelaySettings = captureDelaySettings,
        pointerSettings = pointer,
        targetSettings = target,
        lineOpacity = capturedLineOpacity
    )
}
