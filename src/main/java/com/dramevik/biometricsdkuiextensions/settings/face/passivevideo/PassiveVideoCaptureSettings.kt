package com.dramevik.biometricsdkuiextensions.settings.face.passivevideo

import com.dramevik.biometricsdkuiextensions.settings.CaptureSettings

/**
 * Passive video capture settings that only pass their scene to the CaptureSettings base.
 */
class PassiveVideoCaptureSettings(sceneSettings: PassiveVideoSceneSettings) :
    CaptureSettings(sceneSettings)
