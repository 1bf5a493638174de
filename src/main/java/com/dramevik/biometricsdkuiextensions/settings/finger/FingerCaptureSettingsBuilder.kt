/*
 * By default the scene comes from this package's sceneSettings run with an empty block, and build
 * wraps that scene in FingerCaptureSettings.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

class FingerCaptureSettingsBuilder {
    var scene = sceneSettings {  }
    fun build() = FingerCaptureSettings(scene)
}
