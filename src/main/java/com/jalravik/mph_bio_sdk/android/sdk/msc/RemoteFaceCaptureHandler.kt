/*
 * Wraps a face capture handler behind a remote-capture interface that adds encrypted metadata and
 * a signed start. Construction copies the remote options into a face options object and builds a
 * metadata verifier from the server certificates, turning certificate errors into a parameters
 * MSCException. The device identifier and master secret are handed out encrypted by that verifier.
 * The signed start checks the caller's signature over the Android id before delegating. Most other
 * calls pass straight to the inner handler. The result listener is adapted so that a success
 * arrives as encrypted metadata plus a JPEG, and a failure arrives as the error alone.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc

import android.content.Context
import android.os.Bundle
import com.dramevik.capturesdk.Base64Decoder
import com.dramevik.capturesdk.DeviceIdentifiers
import com.dramevik.capturesdk.MSCExceptionFactory
import com.dramevik.capturesdk.SecureMetaDataVerifier
import com.dramevik.common.capturesdk.core.video.VideoRecordingAlreadyStartedException
import com.dramevik.smartsdk.capture.PreviewStatusListener
import com.dramevik.smartsdk.capture.results.EncryptedMetadata
import com.dramevik.smartsdk.error.VerificationException
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureHandlerStatus
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.FaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FaceImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureCR2DListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureResultListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureTrackingListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceVideoPassiveListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.RemoteFaceCaptureResultListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.VideoRecordingReadyForGenerationListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.FaceCaptureFeedbackListener
import dramevik.bioserver.metadata.android.common.InvalidInputException
import dramevik.bioserver.metadata.android.common.MetaDataCryptoException

@Deprecated(
    "Deprecated since release 4.35.0. " +
            "We highly recommend you to read the documentation for the details of the new way of integration. See: https://docs.example/identity-proofing/develop/capture-sdk/android/4_x/release-notes/"
)
internal class RemoteFaceCaptureHandler(
    context: Context,
    val options: IRemoteFaceCaptureOptions
) : IRemoteFaceCaptureHandler {

    private val TAG = RemoteFaceCaptureHandler::class.toString()

    /**
     * Supplies the Android id and device identifier used both to encrypt the device id and to
     * check the start signature.
     */
    private val deviceId = DeviceIdentifiers(context)

    /**
     * Assigned only in the init block, and only after the verifier has been built from the server
     * certificates without error.
     */
    private val metaDataCrypto: SecureMetaDataVerifier
    /**
     * Inner handler that performs the capture; the capture, preview, camera, torch, overlay and
     * listener calls below are forwarded to it.
     */
    private val handler: FaceCaptureHandler

    override fun getCaptureOptions(): ICaptureOptions {
        return options
    }

    @Throws(InvalidInputException::class, MetaDataCryptoException::class)
    override fun getDeviceId(): ByteArray {
        // Encrypts the UTF-8 bytes of the Android id, passing the device identifier as the second
        // argument. Input and crypto exceptions from the verifier propagate to the caller.
        return metaDataCrypto.encryptedMetaData(
            deviceId.androidId.toByteArray(Charsets.UTF_8),
            deviceId.deviceIdentifier
        )
    }

    override fun getMasterSecretKey(): ByteArray? {
        return metaDataCrypto.encryptedMasterSecret
    }

    @Throws(VideoRecordingAlreadyStartedException::class, VerificationException::class, MSCException::class)
    override fun startCapture(deviceIdSignature: String) {
        // Verification runs before the inner capture is started, so a verify call that throws
        // leaves the capture unstarted.
        metaDataCrypto.verify(
            deviceId.androidId, deviceIdSignature, deviceId.deviceIdentifier
        )
        handler.startCapture()
    }

    @Throws(MSCException::class)
    override fun destroy() {
        handler.destroy()
    }

    @Throws(MSCException::class)
    override fun stopCapture() {
        handler.stopCapture()
    }

    @Throws(MSCException::class)
    override fun startPreview(previewStatusListener: PreviewStatusListener) {
        handler.startPreview(previewStatusListener)
    }

    @Throws(VideoRecordingAlreadyStartedException::class, MSCException::class)
    override fun startCapture() {
        handler.startCapture()
    }

    @Throws(MSCException::class)
    override fun stopPreview() {
        handler.stopPreview()
    }

    @Throws(MSCException::class)
    override fun forceCapture() {
        handler.forceCapture()
    }

    override fun getCaptureStatus(): CaptureHandlerStatus {
        return handler.captureStatus
    }

    override fun setBioCaptureCR2DListener(listener: BioCaptureCR2DListener) {
        handler.setBioCaptureCR2DListener(listener)
    }

    override fun setFaceCaptureFeedbackListener(listener: FaceCaptureFeedbackListener) {
        handler.setFaceCaptureFeedbackListener(listener)
    }

    override fun setFaceTrackingListener(listener: FaceCaptureTrackingListener) {
        handler.setFaceTrackingListener(listener)
    }

    override fun setFaceVideoPassiveListener(listener: FaceVideoPassiveListener) {
        handler.setFaceVideoPassiveListener(listener)
    }

    @Throws(MSCException::class)
    override fun setOverlay(overlay: Overlay) {
        handler.setOverlay(overlay)
    }

    override fun setRemoteFaceCaptureResultListener(listener: RemoteFaceCaptureResultListener) {
        // Adapts the remote listener to the inner face result listener. The remote failure
        // callback receives only the error; the biometric info and extra bundle are dropped.
        handler.setFaceCaptureResultListener(object : FaceCaptureResultListener {
            override fun onCaptureFailure(
                captureError: CaptureError,
                biometricInfo: IBiometricInfo,
                extraInfo: Bundle
            ) {
                listener.onCaptureFailure(captureError)
            }

            override fun onCaptureSuccess(image: FaceImage) {
                // Arguments are evaluated in order, so the metadata is encrypted before the JPEG
                // is produced. If toJPEG returns null, the listener gets TECHNICAL_ISSUE and the
                // return leaves onCaptureSuccess without reporting a success.
                listener.onCaptureSuccess(
                    EncryptedMetadata(
                        metaDataCrypto.encryptedMetaData(
                            image.metadata.data
                        )
                    ),
                    image.toJPEG() ?: run {
                        listener.onCaptureFailure(CaptureError.TECHNICAL_ISSUE)
                        return
                    }

                )
            }

        })
    }

    @Throws(MSCException::class)
    override fun setTorch(torch: Torch) {
        handler.setTorch(torch)
    }

    override fun setVideoRecordingReadyForGenerationListener(listener: VideoRecordingReadyForGenerationListener) {
        handler.setVideoRecordingReadyForGenerationListener(listener)
    }

    @Throws(MSCException::class)
    override fun switchCamera(camera: Camera) {
        handler.switchCamera(camera)
    }

    init {
        // ACTIVE liveness builds the face options from the CR2D configuration; every other
        // liveness value builds them from the liveness mode alone.
        val cr2DConfiguration =
            if (options.liveness == FaceLiveness.ACTIVE) {
                FaceCaptureOptions(options.cr2dConfiguration)
            } else {
                FaceCaptureOptions(options.liveness)
            }
        // Copies the remaining remote settings onto the face options, all before the inner handler
        // is created from them at the end of init.
        with(cr2DConfiguration) {
            camera = options.camera
            captureTimeout = options.captureTimeout
            faceLivenessSecurityLevel = options.faceLivenessSecurityLevel
            videoRecordingOptions = options.videoRecordingOptions
            seed = options.seed
            debugDataSettings = options.debugSettings
            overlay = options.overlay
            torch = options.torch
            // disble delay for liveness capture
            maxCapturesBeforeDelay = -1
        }

        // A local is used so the property is assigned once, after the try succeeds. Both
        // certificate errors are rethrown as the same parameters MSCException, so callers see a
        // single error either way.
        val metaDataCrypto: SecureMetaDataVerifier
        try {
            metaDataCrypto =
                SecureMetaDataVerifier(
                    options.serverCertificates, Base64Decoder()
                )
        } catch (e: InvalidInputException) {
            throw MSCExceptionFactory.fromHandlerError(BioCaptureHandlerError.MSC_ERR_PARAMETERS)
        } catch (e: MetaDataCryptoException) {
            throw MSCExceptionFactory.fromHandlerError(BioCaptureHandlerError.MSC_ERR_PARAMETERS)
        }
        this.metaDataCrypto = metaDataCrypto
        // Created last, from the fully configured face options.
        handler = FaceCaptureHandler(context, cr2DConfiguration, true)
    }

}
