package com.dramevik.mobileid.sdk.integrations.smartsdk

import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FaceTracking
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureTrackingListener

class CaptureTrackingListener(private val sceneController: FaceCaptureSceneController) :
    FaceCaptureTrackingListener {
    override fun onTracking(trackingInfo: List<FaceTracking>) {
        sceneController.onTracking(trackingInfo)
    }
}
