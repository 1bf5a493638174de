/*
 * Mutable defaults for a join-the-points capture (no interpolation, four targets, default scene)
 * that build() packs into JoinThePointsCaptureSettings.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints

class JoinThePointsSettingsBuilder {
    var useInterpolation: Boolean = false
    var targetCount: Int = 4
    var scene: JoinThePointsSceneSettings = sceneSettings {}

    fun build(): JoinThePointsCaptureSettings =
        JoinThePointsCaptureSettings(
            useInterpolation = useInterpolation,
            targetCount = targetCount,
            sceneSettings = scene
        )
}
