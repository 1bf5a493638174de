package com.dramevik.biometricsdkuiextensions.settings.face

import com.dramevik.biometricsdkuiextensions.settings.DeviceVerticalTiltFeedback
import com.dramevik.biometricsdkuiextensions.settings.SceneSettings

/** Settings shared by the face capture scenes. */
interface FaceSceneSettings : SceneSettings {
    val resultSettings: ResultSettings
    val verticalTiltFeedback: DeviceVerticalTiltFeedback
    val feedbackSettings: FeedbackSettings
    val captureDelaySettings: CaptureDelaySettings
}
