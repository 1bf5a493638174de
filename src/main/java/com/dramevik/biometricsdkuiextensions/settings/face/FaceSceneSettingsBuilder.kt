/*
 * Abstract base that adds result, vertical-tilt and capture-delay settings to the shared scene
 * builder. Each one starts as whatever its helper returns for an empty lambda.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

import com.dramevik.biometricsdkuiextensions.settings.DeviceVerticalTiltFeedback
import com.dramevik.biometricsdkuiextensions.settings.SceneSettingsBuilder

abstract class FaceSceneSettingsBuilder: SceneSettingsBuilder() {
    /**
     * Declared open so subclasses can override the default result settings.
     */
    open var resultSettings: ResultSettings = resultSettings {}
    var verticalTiltFeedback: DeviceVerticalTiltFeedback =
        deviceVerticalTiltFeedback { }
    var captureDelaySettings: CaptureDelaySettings = captureDelay { }
}
