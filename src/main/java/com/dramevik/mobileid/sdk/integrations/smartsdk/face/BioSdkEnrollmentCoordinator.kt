/*
 * Runs one face enrollment capture and reports its outcome through a single string capture
 * listener. initialize activates the license, loads the enrollment capture configuration, and
 * builds the SmartSDK scene with its StateProtector wrapper. It must complete successfully before
 * setup, start, stop or destroy, because those methods use fields that only initialize assigns.
 * Every lifecycle call is delegated to the wrapper, and any throwable is turned into a matching
 * lifecycle error on the capture listener. Capture results come back through the
 * FaceCaptureResultListener callbacks, and feedback events are forwarded to the events and
 * accessibility listeners.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

import android.os.Bundle

import com.dramevik.android.commons.log.Logger
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.integrations.smartsdk.CaptureListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.InitializationResult
import com.dramevik.mobileid.sdk.integrations.smartsdk.SmartSDK
import com.dramevik.mobileid.sdk.integrations.smartsdk.SmartSdkLifecycle
import com.dramevik.mobileid.sdk.integrations.smartsdk.StateProtector
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.AccessibilityFeedbackListenerProvider
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.License
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.LicenseActivationResult
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkCaptureError
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkLifecycleCaptureError
import com.dramevik.mobileid.walletconfiguration.faceCapture.FaceCaptureConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.FaceCaptureProcess
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FaceImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureResultListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.model.FaceCaptureInfo

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.CoroutineContext

class BioSdkEnrollmentCoordinator internal constructor(
    private val coroutineScope: CoroutineScope,
    private val license: License,
    private val faceStorage: FaceStorage,
    private val sceneView: SceneView,
    private val captureListener: CaptureListener<String>,
    private val eventsListener: FaceEventsListener,
    private val faceCaptureConfigurationProvider: FaceCaptureConfigurationProvider,
    private val accessibilityFeedbackListenerProvider: AccessibilityFeedbackListenerProvider,
) : CoroutineScope, SmartSdkLifecycle, FaceCaptureResultListener {

    private val log: Logger by LoggerFactory()

    /**
     * Borrows the injected scope's context, so coroutines started on this coordinator, or on
     * anything it is passed to as a scope, follow that scope's lifetime.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Assigned only on the success path of initialize. If configuration failed, any lifecycle call
     * throws on access, and the surrounding catch reports it as a lifecycle error.
     */
    private lateinit var smartSdk: SmartSDK
    private lateinit var smartSdkAdapter: StateProtector

    override suspend fun destroy() {
        try {
            smartSdkAdapter.destroy()
        } catch (e: Throwable) {
            captureListener.onError(BioSdkLifecycleCaptureError.Destroy(e))
        }
    }

    suspend fun initialize(): InitializationResult {
        // A license failure is reported to the listener but does not stop initialization, so the
        // result can still be Success.
        activateLicense()

        val faceCaptureConfiguration =
            faceCaptureConfigurationProvider.getConfiguration(FaceCaptureProcess.Enrollment)

        // A failed configuration leaves both SDK fields unassigned and passes the exception
        // message, which may be null, into the Failure result.
        return faceCaptureConfiguration.fold(
            onSuccess = {
                smartSdk = SmartSDK(FaceCaptureScene(sceneView, it.livenessSettings, this))
                smartSdkAdapter = StateProtector(this, smartSdk)

                InitializationResult.Success(
                    livenessSettings = it.livenessSettings
                )
            },
            onFailure = {
                InitializationResult.Failure.Error(it.message)
            }
        )
    }

    override fun onCaptureFailure(
        captureError: CaptureError,
        biometricInfo: IBiometricInfo,
        extraInfo: Bundle,
    ) {
        captureListener.onError(BioSdkCaptureError.GeneralError(captureError, extraInfo))
    }

    override fun onCaptureSuccess(
        image: FaceImage,
    ) {
        log.d("onCaptureSuccess")

        try {
            // Every successful capture is sent to the listener as base64, even when storage
            // already holds an earlier face and this one is not saved.
            val face = Face(image)

            // Only the first captured face is kept in storage
            val isNotEmpty = faceStorage.isNotEmpty()
            if (!isNotEmpty) faceStorage.save(face)

            captureListener.onSuccess(face.base64String())

        } catch (e: Throwable) {
            log.e("Detect Biometric error", e)
            captureListener.onError(BioSdkCaptureError.DetectionError(e.toString()))
        }
    }

    override suspend fun setup() {
        log.d("setup")

        try {
            smartSdkAdapter.setup()

            // Only the 2D challenge info triggers onFaceIn. Every other feedback value is ignored
            // by this listener.
            smartSdk.listenForFeedback { captureInfo ->
                if (captureInfo == FaceCaptureInfo.INFO_CHALLANGE_2D) {
                    log.d("Challenge 2D")
                    eventsListener.onFaceIn()
                }
            }

            // The accessibility listener is optional. When it is null, only the challenge listener
            // above is registered.
            accessibilityFeedbackListenerProvider.listener?.let {
                smartSdk.listenForFeedback { feedback -> it.onCaptureInfo(feedback) }
            }

        } catch (e: Throwable) {
            captureListener.onError(BioSdkLifecycleCaptureError.Setup(e))
        }
    }

    override suspend fun start() {
        log.d("start")

        try {
            smartSdkAdapter.start()

        } catch (e: Throwable) {
            captureListener.onError(BioSdkLifecycleCaptureError.Start(e))
        }
    }

    /**
     * Unlike the other lifecycle methods this one is not suspending, so it can be called from
     * non-coroutine code.
     */
    override fun stop() {
        try {
            smartSdkAdapter.stop()
        } catch (e: Throwable) {
            captureListener.onError(BioSdkLifecycleCaptureError.Stop(e))
        }
    }

    private suspend fun activateLicense() {
        log.d("activateLicense")
        val result = license.activate()

        // Only an explicit Failure is reported. A Success, or any other result type, leaves the
        // listener untouched.
        if (result is LicenseActivationResult.Success) {
            // ok
        } else if (result is LicenseActivationResult.Failure) {
            captureListener.onError(BioSdkCaptureError.LkmsLicenseNotActivated)
        }
    }
}
