package com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners

import com.dramevik.biometricsdkuiextensions.scene.face.passivevideo.PassiveVideoCaptureSceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOval
import com.dramevik.smartsdk.capture.msc.data.face.OvalOverlay
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceVideoPassiveListener

internal class FacePassiveVideoListener (private val sceneController: PassiveVideoCaptureSceneController) : FaceVideoPassiveListener {

    override fun onPreparationFinished() {
        sceneController.hidePreparingView()
    }

    override fun onPreparationStarted() {
        sceneController.showPreparingView()
    }

    override fun overlayUpdated(overlay: OvalOverlay) {
        sceneController.ovalOverlayUpdate(overlay.let { FaceOval(it.width, it.height, it.centerX, it.centerY) })
    }

    override fun progressUpdated(progress: Float) {
        sceneController.updateProgress(progress)
    }
}
