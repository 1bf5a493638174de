package com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners

import com.dramevik.android.commons.log.Logger
import com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints.JoinThePointsSceneController
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dCurrentPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureCR2DListener

internal class CR2DListener(private val sceneController: JoinThePointsSceneController): BioCaptureCR2DListener {

    private val log: Logger by LoggerFactory()

    override fun onCurrentUpdated(point: Cr2dCurrentPoint) {
        try {
            sceneController.update(point)
        } catch (e: Throwable) {
            log.e("Unable to update scene controller with point: $point (${e.message})")
        }
    }

    override fun onTargetUpdated(target: Cr2dTargetPoint) {
        try {
            sceneController.update(target)
        } catch (e: Throwable) {
            log.e("Unable to update scene controller with target: $target (${e.message})")
        }
    }

    override fun onTargetsConditionUpdated(targetsNumber: Int, stability: Int) {
        try {
            sceneController.update(targetsNumber, stability)
        } catch (e: Throwable) {
            log.e("Unable to update scene controller: target = $targetsNumber, stability = $stability (${e.message})")
        }
    }
}
