/*
 * Holds one replaceable passive scene, which defaults to sceneSettings {}, and wraps it in
 * PassiveCaptureSettings.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.passive

class PassiveSettingsBuilder {
    var scene: PassiveSceneSettings = sceneSettings {}

    fun build() = PassiveCaptureSettings(
        scene
    )
}
