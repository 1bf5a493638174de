package com.dramevik.mobileid.sdk.integrations.smartsdk

import com.dramevik.biometricsdkuiextensions.scene.SceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.smartsdk.capture.FaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions

interface CaptureScene {

    val sceneView: SceneView

    val captureOptions: ICaptureOptions

    suspend fun buildSceneController(): SceneController

    fun setupCaptureHandler(
        bioCaptureHandler: FaceCaptureHandler,
        sceneController: SceneController
    )

    fun cleanupCaptureHandler(
        bioCaptureHandler: FaceCaptureHandler
    )
}
