package com.dramevik.biometricsdkuiextensions.settings.face.passive

import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.settings.DeviceVerticalTiltFeedback
import com.dramevik.biometricsdkuiextensions.settings.Gradient
import com.dramevik.biometricsdkuiextensions.settings.TappingFeedback
import com.dramevik.biometricsdkuiextensions.settings.face.CaptureDelaySettings
import com.dramevik.biometricsdkuiextensions.settings.face.FaceSceneSettings
import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackSettings
import com.dramevik.biometricsdkuiextensions.settings.face.ResultSettings

/** Settings for the scene. */
data class PassiveSceneSettings(
    override val backgroundGradient: Gradient,
    override val previewScale: Scale2D,
    override val tappingFeedback: TappingFeedback,
    /** Provides customisation for result screens. */
    override val resultSettings: ResultSettings,
    /** Provides feedback on the vertical tilt of the device. */
    override val verticalTiltFeedback: DeviceVerticalTiltFeedback,
    /** Provides customisation for feedback messages. */
    override val feedbackSettings: FeedbackSettings,
    /** Provides the capture delay settings. */
    override val captureDelaySettings: CaptureDelaySettings,
    /** Provides the countdown settings. */
    val countdownSettings: CountdownSettings,
    /** Provides the overlay settings. */
    val overlaySettings: OverlaySettings
) : FaceSceneSettings
