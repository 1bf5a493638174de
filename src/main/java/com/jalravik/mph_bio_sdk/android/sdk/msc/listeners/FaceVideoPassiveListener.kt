/*
 * Callback contract for a passive face video flow, covering preparation start and finish, oval
 * overlay updates and progress updates.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners

import com.dramevik.smartsdk.capture.msc.data.face.OvalOverlay

/**
 * This interface has been deprecated. Use new use-case based API
 *
 */
@Deprecated(message = "This interface has been deprecated. Use new use-case based API",replaceWith = ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"), level = DeprecationLevel.WARNING)
interface FaceVideoPassiveListener {

    fun onPreparationStarted()

    fun onPreparationFinished()

    fun overlayUpdated(overlay : OvalOverlay)

    /**
     * Progress arrives as a Float, and the interface fixes no range for it.
     */
    fun progressUpdated(progress: Float)
}
