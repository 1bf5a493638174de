/*
 * Builds a capture handler for one remote face capture from the configured liveness settings. It
 * first derives capture options from the liveness type and wraps them in the library's remote
 * handler. It then picks the wrapper whose listener lists match that type and attaches one result
 * listener, which turns success or failure into a single RemoteFaceCaptureResult for the caller.
 * The two when blocks must agree on the type, because the active branch needs both CR2D options
 * and a join-the-points scene controller. Two extension functions map the configuration enums onto
 * the library's liveness and security level values.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face.handler

import android.content.Context
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints.JoinThePointsSceneController
import com.dramevik.biometricsdkuiextensions.scene.face.passivevideo.PassiveVideoCaptureSceneController
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.CaptureErrorType
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.ConfigurableCaptureOptions
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceImageData
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.MasterSecretData
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.RemoteFaceCaptureListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.RemoteFaceCaptureResult
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.RemoteLivenessParameters
import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessSettings
import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessType
import com.dramevik.mobileid.walletconfiguration.faceCapture.SecurityLevel
import com.dramevik.smartsdk.capture.ServerCertificates
import com.dramevik.smartsdk.capture.results.EncryptedMetadata
import com.jalravik.mph_bio_sdk.android.sdk.msc.RemoteFaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.RemoteFaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLivenessSecurityLevel
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.RemoteFaceCaptureResultListener

internal class RemoteFaceCaptureHandlerFactory {

    /**
     * This logger, created with the name RemoteFaceCapture, records each success and failure
     * callback.
     */
    private val log by LoggerFactory("RemoteFaceCapture")

    @Suppress("LongMethod")
    fun create(
        context: Context,
        sceneController: FaceCaptureSceneController?,
        remoteFaceCaptureListener: RemoteFaceCaptureListener,
        livenessParameters: RemoteLivenessParameters,
        captureSdkSettings: LivenessSettings,
    ): RemoteCaptureHandler {
        // Active liveness takes its options from the CR2D configuration, while passive video and
        // every other type pass the mapped FaceLiveness value. All three branches set the same
        // timeout, seed and security level.
        val remoteFaceCaptureOptions = when (captureSdkSettings.livenessType) {
            LivenessType.PASSIVE_VIDEO -> {
                RemoteFaceCaptureOptions(
                    captureSdkSettings.livenessType.toFaceLiveness(),
                    ServerCertificates(livenessParameters.serverRandom, livenessParameters.certificates),
                ).apply {
                    // The timeout is derived by ConfigurableCaptureOptions from the configured
                    // acquisition timeout.
                    captureTimeout = ConfigurableCaptureOptions.getFaceCaptureTimeout(captureSdkSettings.faceAcquisitionTimeout)
                    // The seed is set only when the parameters carry one; a null seed leaves the
                    // options untouched.
                    livenessParameters.seed?.toInt()?.let { seed = it }
                    faceLivenessSecurityLevel =
                        captureSdkSettings.securityLevel.toFaceLivenessSecurityLevel()
                }
            }
            LivenessType.ACTIVE -> {
                RemoteFaceCaptureOptions(
                    ConfigurableCaptureOptions(captureSdkSettings).faceCaptureOptions.cr2dConfiguration,
                    ServerCertificates(livenessParameters.serverRandom, livenessParameters.certificates),
                ).apply {
                    captureTimeout = ConfigurableCaptureOptions.getFaceCaptureTimeout(captureSdkSettings.faceAcquisitionTimeout)
                    livenessParameters.seed?.toInt()?.let { seed = it }
                    faceLivenessSecurityLevel =
                        captureSdkSettings.securityLevel.toFaceLivenessSecurityLevel()
                }
            }
            else -> {
                // This branch is reached for PASSIVE and NO_LIVENESS; for NO_LIVENESS,
                // toFaceLiveness throws, so no handler is built.
                RemoteFaceCaptureOptions(
                    captureSdkSettings.livenessType.toFaceLiveness(),
                    ServerCertificates(livenessParameters.serverRandom, livenessParameters.certificates),
                ).apply {
                    captureTimeout = ConfigurableCaptureOptions.getFaceCaptureTimeout(captureSdkSettings.faceAcquisitionTimeout)
                    livenessParameters.seed?.toInt()?.let { seed = it }
                    faceLivenessSecurityLevel =
                        captureSdkSettings.securityLevel.toFaceLivenessSecurityLevel()
                }
            }
        }

        // The options must exist before this call because the library handler is constructed from
        // them. That one instance is then shared by whichever wrapper is chosen.
        val faceCaptureHandler = RemoteFaceCaptureHandler(context, remoteFaceCaptureOptions)
        // Chooses the wrapper by the same liveness type: for example, ACTIVE yields
        // Cr2dRemoteCaptureHandler, while PASSIVE falls through to GeneralRemoteCaptureHandler.
        val handler = when (captureSdkSettings.livenessType) {
            LivenessType.PASSIVE_VIDEO -> {
                // The cast requires the caller to pass a passive video scene controller here; a
                // null controller or one of another type throws.
                PassiveVideoRemoteCaptureHandler(
                    applicationContext = context,
                    sceneController = sceneController as PassiveVideoCaptureSceneController,
                    handler = faceCaptureHandler,
                )
            }
            LivenessType.ACTIVE -> {
                // Likewise, active liveness requires a join-the-points scene controller.
                Cr2dRemoteCaptureHandler(
                    applicationContext = context,
                    sceneController = sceneController as JoinThePointsSceneController,
                    handler = faceCaptureHandler,
                )
            }
            else -> {
                GeneralRemoteCaptureHandler(
                    applicationContext = context,
                    handler = faceCaptureHandler,
                )
            }
        }
        (handler.handler).setRemoteFaceCaptureResultListener(object : RemoteFaceCaptureResultListener {
            // Reads the master secret key back from the library handler at success time. The !!
            // throws if the key is null, and onFinish is then not called.
            override fun onCaptureSuccess(metadata: EncryptedMetadata, faceImage: ByteArray) {
                log.d { "Success" }
                remoteFaceCaptureListener.onFinish(
                    RemoteFaceCaptureResult.Success(
                        metadata,
                        MasterSecretData(handler.handler.getMasterSecretKey()!!),
                        FaceImageData(faceImage),
                    ),
                )
            }

            // Maps the library error through CaptureErrorType.fromError, so callers see only the
            // app's error type.
            override fun onCaptureFailure(captureError: CaptureError) {
                log.d { "Failure" }
                remoteFaceCaptureListener.onFinish(
                    RemoteFaceCaptureResult.Failure(
                        captureErrorType = CaptureErrorType.fromError(captureError),
                    ),
                )
            }
        })
        // The handler is returned with its result listener already attached.
        return handler
    }
}

/**
 * NO_LIVENESS has no library equivalent and throws; ACTIVE, PASSIVE and PASSIVE_VIDEO each map one
 * to one.
 */
internal fun LivenessType.toFaceLiveness() = when (this) {
    LivenessType.NO_LIVENESS -> throw Exception("Unsupported livenessType $this")
    LivenessType.ACTIVE -> FaceLiveness.ACTIVE
    LivenessType.PASSIVE -> FaceLiveness.PASSIVE
    LivenessType.PASSIVE_VIDEO -> FaceLiveness.PASSIVE_VIDEO
}

/**
 * Maps each level one to one; for example, MEDIUM becomes FaceLivenessSecurityLevel.MEDIUM.
 */
internal fun SecurityLevel.toFaceLivenessSecurityLevel() = when (this) {
    SecurityLevel.LOW -> FaceLivenessSecurityLevel.LOW
    SecurityLevel.MEDIUM -> FaceLivenessSecurityLevel.MEDIUM
    SecurityLevel.HIGH -> FaceLivenessSecurityLevel.HIGH
}
