/*
 * Bundles a remote face capture handler with the listeners a passive video capture needs. It holds
 * the accessibility feedback listener when one is provided and a passive video listener bound to
 * the passive video scene controller. The tracking and CR2D lists stay empty.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face.handler

import android.content.Context
import com.dramevik.biometricsdkuiextensions.scene.face.passivevideo.PassiveVideoCaptureSceneController
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.AccessibilityFeedbackListenerProvider
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.FacePassiveVideoListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.IRemoteFaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureCR2DListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureTrackingListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceVideoPassiveListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.FaceCaptureFeedbackListener

internal class PassiveVideoRemoteCaptureHandler(
    applicationContext: Context,
    sceneController: PassiveVideoCaptureSceneController,
    override val handler: IRemoteFaceCaptureHandler,
) : RemoteCaptureHandler {
    /**
     * listOfNotNull drops a null provider listener, so this list holds zero or one entry.
     */
    override val feedbackListeners: List<FaceCaptureFeedbackListener> =
        listOfNotNull(AccessibilityFeedbackListenerProvider.create(applicationContext).listener)
    /**
     * The only listener in this class that feeds the scene controller; it is registered for the
     * passive video events.
     */
    override val faceVideoPassiveListeners: List<FaceVideoPassiveListener> = listOf(
        FacePassiveVideoListener(sceneController),
    )
    override val faceTrackingListeners: List<FaceCaptureTrackingListener> = emptyList()
    override val bioCaptureCR2DListeners: List<BioCaptureCR2DListener> = emptyList()
}
