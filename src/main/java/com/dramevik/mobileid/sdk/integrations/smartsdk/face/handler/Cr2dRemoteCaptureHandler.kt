/*
 * Bundles a remote face capture handler with the listeners an active (join-the-points) capture
 * needs. It holds the accessibility feedback listener when the provider yields one, plus a
 * tracking listener and a CR2D listener that both drive the same scene controller. It holds no
 * passive video listener.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face.handler

import android.content.Context
import com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints.JoinThePointsSceneController
import com.dramevik.mobileid.sdk.integrations.smartsdk.CaptureTrackingListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.AccessibilityFeedbackListenerProvider
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.CR2DListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.IRemoteFaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureCR2DListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureTrackingListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceVideoPassiveListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.FaceCaptureFeedbackListener

internal class Cr2dRemoteCaptureHandler(
    applicationContext: Context,
    sceneController: JoinThePointsSceneController,
    override val handler: IRemoteFaceCaptureHandler,
) : RemoteCaptureHandler {
    /**
     * listOfNotNull leaves this list empty when the provider yields no listener, and otherwise
     * holds exactly that one listener.
     */
    override val feedbackListeners: List<FaceCaptureFeedbackListener> =
        listOfNotNull(AccessibilityFeedbackListenerProvider.create(applicationContext).listener)
    override val faceVideoPassiveListeners: List<FaceVideoPassiveListener> = emptyList()
    /**
     * The tracking and CR2D listeners share one scene controller, so both update the same
     * on-screen scene.
     */
    override val faceTrackingListeners: List<FaceCaptureTrackingListener> = listOf(
        CaptureTrackingListener(sceneController),
    )
    override val bioCaptureCR2DListeners: List<BioCaptureCR2DListener> = listOf(
        CR2DListener(sceneController),
    )
}
