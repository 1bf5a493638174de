/*
 * Declares what a capture handler variant exposes: the underlying remote capture handler plus four
 * listener lists. The three variants in this package fill only the lists their liveness type needs
 * and leave the rest empty.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face.handler

import com.jalravik.mph_bio_sdk.android.sdk.msc.IRemoteFaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureCR2DListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureTrackingListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceVideoPassiveListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.FaceCaptureFeedbackListener

internal interface RemoteCaptureHandler {
    /**
     * This is the same instance the factory attaches the result listener to.
     */
    val handler: IRemoteFaceCaptureHandler
    val feedbackListeners: List<FaceCaptureFeedbackListener>
    val faceVideoPassiveListeners: List<FaceVideoPassiveListener>
    val faceTrackingListeners: List<FaceCaptureTrackingListener>
    val bioCaptureCR2DListeners: List<BioCaptureCR2DListener>
}
