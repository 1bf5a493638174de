/*
 * Groups the finger-capture scene's rectangle, distance indicator, feedback text and progress bar
 * settings with the three values required by the SceneSettings interface: background gradient,
 * preview scale and tapping feedback.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.settings.Gradient
import com.dramevik.biometricsdkuiextensions.settings.SceneSettings
import com.dramevik.biometricsdkuiextensions.settings.TappingFeedback

data class FingerSceneSettings(
    val rectangleSettings: RectangleSettings,
    val distanceFeedbackSettings: DistanceIndicatorSettings,
    val fingerFeedbackSettings: FingerFeedbackSettings,
    val progressBarSettings: ProgressBarSettings,
    override val backgroundGradient: Gradient,
    override val previewScale: Scale2D,
    override val tappingFeedback: TappingFeedback
) : SceneSettings
