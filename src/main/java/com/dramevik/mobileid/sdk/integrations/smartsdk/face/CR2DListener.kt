/*
 * Relays each CR2D callback from the capture SDK to the join-the-points scene controller: the
 * current point, the target point, and the target count with stability. Every update runs inside
 * runCatching. An exception from the controller is therefore logged with the received values and
 * its message, and it does not propagate back to the SDK caller.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

import com.dramevik.android.commons.log.Logger
import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints.JoinThePointsSceneController
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dCurrentPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureCR2DListener

internal class CR2DListener(private val sceneController: JoinThePointsSceneController) : BioCaptureCR2DListener {

    // The SDK core factory creates the commons logger delegate.
    private val loggerFactory: LoggerFactory = com.dramevik.mobileid.sdk.core.log.LoggerFactory()

    /**
     * Kotlin runs property initializers in declaration order, so loggerFactory must stay above
     * this delegated property, or it would still be null when the delegate is read.
     */
    private val log: Logger by loggerFactory

    override fun onCurrentUpdated(point: Cr2dCurrentPoint) {
        runCatching { sceneController.update(point) }.onFailure { error ->
            log.error("Unable to update scene controller with point: $point (${error.message})")
        }
    }

    override fun onTargetUpdated(target: Cr2dTargetPoint) {
        runCatching { sceneController.update(target) }.onFailure { error ->
            log.error("Unable to update scene controller with target: $target (${error.message})")
        }
    }

    override fun onTargetsConditionUpdated(targetsNumber: Int, stability: Int) {
        runCatching { sceneController.update(targetsNumber, stability) }.onFailure { error ->
            log.error("Unable to update scene controller: target = $targetsNumber, stability = $stability (${error.message})")
        }
    }
}
