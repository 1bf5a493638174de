package com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints

import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.settings.DeviceVerticalTiltFeedback
import com.dramevik.biometricsdkuiextensions.settings.Gradient
import com.dramevik.biometricsdkuiextensions.settings.TappingFeedback
import com.dramevik.biometricsdkuiextensions.settings.face.CaptureDelaySettings
import com.dramevik.biometricsdkuiextensions.settings.face.FaceSceneSettings
import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackSettings
import com.dramevik.biometricsdkuiextensions.settings.face.ResultSettings

/**
 * JoinThePoints Scene Settings.
 *
 * @constructor
 * @param backgroundGradient Apply [Gradient] to the view background.
 * @param pointerSettings Settings of the pointer UI object representing device orientation.
 * @param targetSettings Settings of the target UI objects.
 * @param lineOpacity Define the opacity of the line between two captured points.
 * @param previewScale Apply a [Scale2D] to the camera preview.
 * @param tappingFeedback When user taps the screen, show feedback on tapping position.
 * @param verticalTiltFeedback When device is not vertically tilted, show feedback on which direction to tilt.
 * @param resultSettings Define how to show the result to the user.
 * @param feedbackSettings Define visual feedback related settings
 * @param captureDelaySettings Define capture delay related settings
 */
data class JoinThePointsSceneSettings(
    override val backgroundGradient: Gradient,
    override val previewScale: Scale2D,
    override val tappingFeedback: TappingFeedback,
    override val verticalTiltFeedback: DeviceVerticalTiltFeedback,
    override val resultSettings: ResultSettings,
    override val feedbackSettings: FeedbackSettings,
    override val captureDelaySettings: CaptureDelaySettings,
    val pointerSettings: PointerSettings,
    val targetSettings: TargetSettings,
    val lineOpacity: Float
) : FaceSceneSettings
