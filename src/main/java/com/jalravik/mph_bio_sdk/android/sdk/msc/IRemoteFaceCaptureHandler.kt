package com.jalravik.mph_bio_sdk.android.sdk.msc

import com.dramevik.common.capturesdk.core.video.VideoRecordingAlreadyStartedException
import com.dramevik.smartsdk.error.VerificationException
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureTrackingListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceVideoPassiveListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.RemoteFaceCaptureResultListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.VideoRecordingReadyForGenerationListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.FaceCaptureFeedbackListener
import dramevik.bioserver.metadata.android.common.InvalidInputException
import dramevik.bioserver.metadata.android.common.MetaDataCryptoException

/**
 * An interface for capturing face images which provides encrypted meta data of capture process.
 *
 * This interface marked as **@Deprecated** please consider refactor your code according documentation
 * help.
 */
@Deprecated(
    "Deprecated since release 4.35.0. " +
            "We highly recommend you to read the documentation for the details of the new way of integration. See: https://docs.example/identity-proofing/develop/capture-sdk/android/4_x/release-notes/"
)
/**
 * Face capture where a capture may only start after the caller returns a valid signature over the
 * device identifier, and where results come with encrypted metadata.
 */
interface IRemoteFaceCaptureHandler : IBioCaptureHandler {

    /**
     * Returns the master secret key.
     */
    fun getMasterSecretKey(): ByteArray?

    /**
     * Returns encrypted device identifier.
     *
     * @return A byte array containing encrypted data.
     */
    @Throws(InvalidInputException::class, MetaDataCryptoException::class)
    fun getDeviceId(): ByteArray?

    /**
     * Verifies the device identifier signature and starts the capture.
     *
     * @param deviceIdSignature A signature required to start a capture.
     */
    @Throws(VideoRecordingAlreadyStartedException::class, VerificationException::class, MSCException::class)
    fun startCapture(deviceIdSignature: String)



    /**
     * Sets listener callback for media processor running to gather information about currently
     * preview face.
     *
     * @param listener The listener to be notified.
     */
    fun setFaceCaptureFeedbackListener(listener: FaceCaptureFeedbackListener)

    /**
     * Sets listener callback from capture component to gather face tracking information.
     *
     * @param listener The listener to be notified.
     */
    fun setFaceTrackingListener(listener: FaceCaptureTrackingListener)

    /**
     * Sets listener callback for face passive liveness frames stream.
     *
     * @param listener The listener to be notified.
     */
    fun setFaceVideoPassiveListener(listener: FaceVideoPassiveListener)



    /**
     * Sets listener callback for the result of remote biometry capture.
     *
     * @param listener The listener to be notified.
     */
    fun setRemoteFaceCaptureResultListener(listener: RemoteFaceCaptureResultListener)

    /**
     * Sets listener callback notified when a video recording is ready for generation.
     *
     * @param listener The listener to be notified.
     */
    fun setVideoRecordingReadyForGenerationListener(listener: VideoRecordingReadyForGenerationListener)
}
