/*
 * Bundles a remote face capture handler with only the accessibility feedback listener and leaves
 * the video, tracking and CR2D lists empty. The factory uses it for every liveness type other than
 * active and passive video, so it needs no scene controller.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face.handler

import android.content.Context
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.AccessibilityFeedbackListenerProvider
import com.jalravik.mph_bio_sdk.android.sdk.msc.IRemoteFaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureCR2DListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureTrackingListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceVideoPassiveListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.FaceCaptureFeedbackListener

internal class GeneralRemoteCaptureHandler(
    applicationContext: Context,
    override val handler: IRemoteFaceCaptureHandler,
) : RemoteCaptureHandler {
    /**
     * Empty when the provider yields no listener, otherwise that single listener.
     */
    override val feedbackListeners: List<FaceCaptureFeedbackListener> =
        listOfNotNull(AccessibilityFeedbackListenerProvider.create(applicationContext).listener)
    override val faceVideoPassiveListeners: List<FaceVideoPassiveListener> = emptyList()
    override val faceTrackingListeners: List<FaceCaptureTrackingListener> = emptyList()
    override val bioCaptureCR2DListeners: List<BioCaptureCR2DListener> = emptyList()
}
