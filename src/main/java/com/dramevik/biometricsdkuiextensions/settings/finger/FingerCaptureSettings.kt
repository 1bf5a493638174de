/*
 * These finger capture settings only pass their FingerSceneSettings up to the CaptureSettings base
 * class.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

import com.dramevik.biometricsdkuiextensions.settings.CaptureSettings

class FingerCaptureSettings(
    sceneSettings: FingerSceneSettings,
) : CaptureSettings(sceneSettings)
