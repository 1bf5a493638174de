package com.dramevik.biometricsdkuiextensions.settings.face.passive

import com.dramevik.biometricsdkuiextensions.settings.CaptureSettings

/** Passive capture settings. */
class PassiveCaptureSettings(
    sceneSettings: PassiveSceneSettings
) : CaptureSettings(sceneSettings)
