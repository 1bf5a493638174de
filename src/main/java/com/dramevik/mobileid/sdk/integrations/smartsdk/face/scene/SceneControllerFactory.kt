package com.dramevik.mobileid.sdk.integrations.smartsdk.face.scene

import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessSettings
import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessType

class SceneControllerFactory (
    val sceneView: SceneView
) {
    fun create(livenessType: LivenessType, livenessSettings: LivenessSettings): FaceCaptureSceneController? =
        when (livenessType) {
            LivenessType.NO_LIVENESS -> throw Exception("Unsupported livenessType $livenessType")
            LivenessType.ACTIVE -> ActiveSceneControllerProvider(livenessSettings)
            LivenessType.PASSIVE -> PassiveSceneControllerProvider()
            LivenessType.PASSIVE_VIDEO -> PassiveVideoSceneControllerProvider()
        }.getSceneController(sceneView)
}
