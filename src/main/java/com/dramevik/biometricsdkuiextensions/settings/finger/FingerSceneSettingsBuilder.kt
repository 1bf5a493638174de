/*
 * Mutable builder for FingerSceneSettings. Each property starts from a default made by calling its
 * matching settings function with an empty block. Callers reassign any of them before calling
 * build, which passes the current values into a FingerSceneSettings. Defaults are created once,
 * when the builder is constructed, so repeated build calls pass the same default objects.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.settings.Gradient
import com.dramevik.biometricsdkuiextensions.settings.TappingFeedback
import com.dramevik.biometricsdkuiextensions.settings.gradient
import com.dramevik.biometricsdkuiextensions.settings.scaleSettings
import com.dramevik.biometricsdkuiextensions.settings.tappingFeedback

class FingerSceneSettingsBuilder {
    var rectangle: RectangleSettings = rectangleSettings {}
    var background: Gradient = gradient {}
    var scalePreview: Scale2D = scaleSettings {}
    var tappingFeedback: TappingFeedback = tappingFeedback {}
    var distanceFeedback: DistanceIndicatorSettings = distanceSettings {}
    /**
     * Passed to build as fingerFeedbackSettings.
     */
    var mapping: FingerFeedbackSettings = feedbackSettings {}
    var progressBar: ProgressBarSettings = progressBarSettings {  }

    fun build(): FingerSceneSettings = FingerSceneSettings(
        rectangleSettings = rectangle,
        backgroundGradient = background,
        previewScale = scalePreview,
        tappingFeedback = tappingFeedback,
        distanceFeedbackSettings = distanceFeedback,
        fingerFeedbackSettings = mapping,
        progressBarSettings = progressBar
    )
}
