package com.dramevik.mobileid.sdk.integrations.smartsdk.face.scene

import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView

interface SceneControllerProvider {
    fun getSceneController(sceneView: SceneView): FaceCaptureSceneController?
}
