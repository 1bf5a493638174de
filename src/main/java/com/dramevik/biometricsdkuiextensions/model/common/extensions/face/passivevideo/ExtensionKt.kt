/*
 * Adds DSL-style helpers to the passive video capture and scene builders. Each helper runs its
 * block through the matching settings factory and stores the built value on the receiver, so
 * nested calls build the settings tree from the outside in.
 */
package com.dramevik.biometricsdkuiextensions.model.common.extensions.face.passivevideo

import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.passivevideo.PassiveVideoCaptureSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.passivevideo.PassiveVideoSceneSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.passivevideo.faceOverlaySettings
import com.dramevik.biometricsdkuiextensions.settings.face.passivevideo.preparationSceneSettings
import com.dramevik.biometricsdkuiextensions.settings.face.passivevideo.sceneSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOverlaySettingsBuilder
import com.dramevik.biometricsdkuiextensions.ui.screen.preparation.PreparationScreenSettingsBuilder

/**
 * Calling this again replaces the scene built earlier, so only the last block takes effect.
 */
fun PassiveVideoCaptureSettingsBuilder.scene(fill: PassiveVideoSceneSettingsBuilder.() -> Unit) {
    scene = sceneSettings(fill)
}

fun PassiveVideoSceneSettingsBuilder.preparationScene(fill: PreparationScreenSettingsBuilder.() -> Unit) {
    preparationScreenSettings = preparationSceneSettings(fill)
}

fun PassiveVideoSceneSettingsBuilder.faceOverlay(fill: FaceOverlaySettingsBuilder.() -> Unit) {
    faceOverlaySettings = faceOverlaySettings(fill)
}

fun PassiveVideoSceneSettingsBuilder.feedback(fill: FeedbackSettingsBuilder.() -> Unit) {
    // The factory is named by its full package path, unlike the imported ones above.
    feedbackSettings = com.dramevik.biometricsdkuiextensions.settings.passiveVideoFeedbackSettings(fill)
}
