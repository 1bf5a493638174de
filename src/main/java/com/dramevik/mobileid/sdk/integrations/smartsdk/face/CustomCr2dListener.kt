/*
 * Forwards CR2D capture events from the biometric SDK to every listener that the remote capture
 * handler currently holds. Each callback reads the handler's list again, so listeners added after
 * construction still get later events. An empty list makes every callback a no-op.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

import com.dramevik.mobileid.sdk.integrations.smartsdk.face.handler.RemoteCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dCurrentPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureCR2DListener

/**
 * A custom implementation of [BioCaptureCR2DListener] for handling CR2D capture events.
 *
 * This class acts as a wrapper and delegate for a list of [BioCaptureCR2DListener]s
 * provided by the [RemoteCaptureHandler]. It iterates over all registered listeners and
 * forwards events to each of them.
 *
 * @property handler The [RemoteCaptureHandler] which provides the list of listeners to notify.
 */
internal class CustomCr2dListener(
    private val handler: RemoteCaptureHandler,
) : BioCaptureCR2DListener {
    /**
     * Listeners are called in list order. If one throws, the rest are skipped and the exception
     * reaches the caller.
     */
    override fun onCurrentUpdated(currentPoint: Cr2dCurrentPoint) {
        for (listener in handler.bioCaptureCR2DListeners) {
            listener.onCurrentUpdated(currentPoint)
        }
    }

    override fun onTargetUpdated(targetPoint: Cr2dTargetPoint) {
        for (listener in handler.bioCaptureCR2DListeners) {
            listener.onTargetUpdated(targetPoint)
        }
    }

    /**
     * totalTarget and progress are passed on unchanged, with no range check here.
     */
    override fun onTargetsConditionUpdated(
        totalTarget: Int,
        progress: Int,
    ) {
        for (listener in handler.bioCaptureCR2DListeners) {
            listener.onTargetsConditionUpdated(totalTarget, progress)
        }
    }
}
