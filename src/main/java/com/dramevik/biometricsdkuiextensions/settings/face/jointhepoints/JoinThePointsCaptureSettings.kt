/*
 * Holds the join-the-points capture options, an interpolation flag and a target count, and passes
 * the face scene settings up to CaptureSettings.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints

import com.dramevik.biometricsdkuiextensions.settings.CaptureSettings
import com.dramevik.biometricsdkuiextensions.settings.SceneSettings
import com.dramevik.biometricsdkuiextensions.settings.face.FaceSceneSettings

class JoinThePointsCaptureSettings(
    val useInterpolation: Boolean,
    val targetCount: Int,
    sceneSettings: FaceSceneSettings
) :
    CaptureSettings(
        sceneSettings = sceneSettings as SceneSettings
    )
