/*
 * Holds a replaceable passive video scene and wraps it in PassiveVideoCaptureSettings on build().
 */
package com.dramevik.biometricsdkuiextensions.settings.face.passivevideo

class PassiveVideoCaptureSettingsBuilder {
    var scene: PassiveVideoSceneSettings = sceneSettings {}

    fun build() = PassiveVideoCaptureSettings(
        scene
    )
}
