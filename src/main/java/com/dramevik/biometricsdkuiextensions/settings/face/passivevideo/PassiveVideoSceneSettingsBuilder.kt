/*
 * Collects the passive-video face scene options in mutable properties and turns them into one
 * PassiveVideoSceneSettings. The build call mixes three properties declared here with values it
 * does not declare itself: background, scalePreview, tappingFeedback, resultSettings,
 * verticalTiltFeedback and captureDelaySettings. Callers assign what they need first and then call
 * build.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.passivevideo

import com.dramevik.biometricsdkuiextensions.settings.face.FaceSceneSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackSettings
import com.dramevik.biometricsdkuiextensions.settings.passiveVideoFeedbackSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOverlaySettings
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.faceOverlaySettings
import com.dramevik.biometricsdkuiextensions.ui.screen.preparation.PreparationScreenSettings
import com.dramevik.biometricsdkuiextensions.ui.screen.preparation.preparationScreenSettings

class PassiveVideoSceneSettingsBuilder : FaceSceneSettingsBuilder() {

    /**
     * Each property starts from its factory run with an empty block, so build has a value even
     * when the caller never assigns one.
     */
    var feedbackSettings          : FeedbackSettings           = passiveVideoFeedbackSettings {}
    var preparationScreenSettings : PreparationScreenSettings  = preparationScreenSettings {}
    var faceOverlaySettings       : FaceOverlaySettings        = faceOverlaySettings   {}
    /**
     * Some names change on the way, such as background becoming backgroundGradient and
     * scalePreview becoming previewScale.
     */
    fun build() = PassiveVideoSceneSettings(
        backgroundGradient       = background,
        previewScale             = scalePreview,
        tappingFeedback          = tappingFeedback,
        resultSettings           = resultSettings,
        verticalTiltFeedback     = verticalTiltFeedback,
        feedbackSettings         = feedbackSettings,
        captureDelaySettings     = captureDelaySettings,
        preparationScreenSettings= preparationScreenSettings,
        faceOverlaySettings      = faceOverlaySettings,
    )
}
