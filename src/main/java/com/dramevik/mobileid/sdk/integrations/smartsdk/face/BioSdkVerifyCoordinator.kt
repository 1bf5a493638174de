/*
 * Runs a face verification with the biometric SDK: a license activation gates setup and start, and
 * each lifecycle call goes through a StateProtector that wraps the SDK. setup activates the
 * license and, only on success, sets up the SDK and listens for capture feedback. On a successful
 * capture, work moves to the IO dispatcher. There, the stored face's templates are added to the
 * SDK database and the captured image is authenticated against them with the configured threshold.
 * The database is then cleared. Errors from each stage go to captureListener, and results from the
 * capture path are delivered on the Main dispatcher.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

import android.os.Bundle
import com.dramevik.android.commons.log.Logger
import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.mobileid.sdk.integrations.smartsdk.CaptureListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.SmartSDK
import com.dramevik.mobileid.sdk.integrations.smartsdk.SmartSdkLifecycle
import com.dramevik.mobileid.sdk.integrations.smartsdk.StateProtector
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.License
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.LicenseActivationResult
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkCaptureError
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkCaptureSuccess
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkLifecycleCaptureError
import com.dramevik.mobileid.sdk.integrations.smartsdk.settings.DefaultDetectBiometricsOptions
import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessSettings
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.AuthenticationOptions
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.BiometricCandidate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.BiometricReference
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.AuthenticationStatus
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FaceImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureResultListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.model.FaceCaptureInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The class implements CoroutineScope by delegation, so the launch in onCaptureSuccess runs in the
 * supplied coroutineScope and is cancelled along with it.
 */
class BioSdkVerifyCoordinator(
    private val license: License,
    private val coroutineScope: CoroutineScope,
    private val faceStorage: FaceStorage,
    sceneView: SceneView,
    private val livenessSettings: LivenessSettings,
    private val captureListener: CaptureListener<BioSdkCaptureSuccess>,
    private val eventsListener: FaceEventsListener,
) : CoroutineScope by coroutineScope, SmartSdkLifecycle, FaceCaptureResultListener {
    private val loggerFactory: LoggerFactory = com.dramevik.mobileid.sdk.core.log.LoggerFactory()
    private val log: Logger by loggerFactory

    /**
     * Only activateLicense sets this, on a Success result, and nothing resets it; start checks it
     * before doing anything.
     */
    private var licenseActivated = false
    /**
     * faceMatchingThreshold on these options may be null, and verifyTemplate reports that as a
     * missing threshold parameter instead of authenticating.
     */
    private val configurableCaptureOptions = ConfigurableCaptureOptions(livenessSettings)

    /**
     * The coordinator passes itself to the scene; as a FaceCaptureResultListener, it is where
     * onCaptureSuccess and onCaptureFailure are handled.
     */
    private val smartSdk = SmartSDK(FaceCaptureScene(sceneView, livenessSettings, this))

    /**
     * Setup, start, stop and destroy all go through stateProtector instead of calling smartSdk
     * directly.
     */
    private val stateProtector = StateProtector(coroutineScope, smartSdk)

    private suspend fun setupAdapter() {
        try {
            stateProtector.setup()
            // This is registered only if stateProtector.setup() did not throw; after a setup
            // error, no feedback is forwarded.
            smartSdk.listenForFeedback { faceCaptureInfo ->
                if (faceCaptureInfo == FaceCaptureInfo.INFO_CHALLANGE_2D) {
                    // Only the INFO_CHALLANGE_2D feedback is forwarded, as onFaceIn; every other
                    // FaceCaptureInfo value is ignored.
                    eventsListener.onFaceIn()
                }
            }
        } catch (e: Throwable) {
            log.e("Error during call SETUP SmartSDK", e)
            // The failure is reported as a Setup error rather than rethrown, so the caller of
            // setup does not see the exception.
            captureListener.onError(BioSdkLifecycleCaptureError.Setup(e))
        }
    }

    override suspend fun setup() {
        log.debug { "Function setup" }
        // setupAdapter runs only when activation succeeds; on a Failure result, only
        // LkmsLicenseNotActivated reaches the listener.
        activateLicense(
            onActivated = ::setupAdapter,
        )
    }

    override suspend fun start() {
        log.debug { "Function start" }
        // Calling start before a successful setup returns silently, without an error to the
        // listener.
        if (!licenseActivated) {
            log.debug { "License is not activated, not starting" }
            return
        }
        try {
            stateProtector.start()
        } catch (e: Throwable) {
            log.e("Error during call START SmartSDK", e)
            captureListener.onError(BioSdkLifecycleCaptureError.Start(e))
        }
    }

    /**
     * Unlike start, stop and destroy do not check licenseActivated, so they reach stateProtector
     * even if setup never completed.
     */
    override fun stop() {
        log.debug { "Function stop" }
        try {
            stateProtector.stop()
        } catch (e: Throwable) {
            log.e("Error during call STOP SmartSDK", e)
            captureListener.onError(BioSdkLifecycleCaptureError.Stop(e))
        }
    }

    override suspend fun destroy() {
        log.debug { "Function destroy" }
        try {
            stateProtector.destroy()
        } catch (e: Throwable) {
            log.e("Error during call DESTROY SmartSDK", e)
            captureListener.onError(BioSdkLifecycleCaptureError.Destroy(e))
        }
    }

    /**
     * Builds the candidate from the live capture: templates are detected in the image with default
     * options and wrapped as a FACE candidate.
     */
    private suspend fun createCandidate(image: MorphoImage): BiometricCandidate {
        val detectOptions = DefaultDetectBiometricsOptions(image)
        val candidate = smartSdk.detectBiometric(detectOptions, image)
        return BiometricCandidate(BiometricModality.FACE).apply {
            addTemplates(candidate)
        }
    }

    /**
     * Reads the template that createTemplate stored for this user, using the captured image's
     * modality and location, so it depends on that step having filled the database.
     */
    private fun createReference(user: IUser, image: MorphoImage): BiometricReference {
        return smartSdk.database.getTemplateForUser(
            user,
            image.biometricModality,
            image.biometricLocation,
        ).let {
            BiometricReference(user.uuid, BiometricModality.FACE).apply {
                addTemplates(listOf(it))
            }
        }
    }

    override fun onCaptureFailure(
        captureError: CaptureError,
        biometricInfo: IBiometricInfo,
        extraInfo: Bundle,
    ) {
        log.e("onCaptureFailure: captureError = $captureError")
        // This reaches the listener on whatever thread the SDK calls back on, while the success
        // path switches to Main before it reports.
        captureListener.onError(BioSdkCaptureError.GeneralError(captureError, extraInfo))
    }

    override fun onCaptureSuccess(image: FaceImage) {
        launch(Dispatchers.IO) {
            // Verification is skipped when the stored face could not be loaded or detected;
            // createTemplate has already reported EmptyData in that case.
            if (createTemplate()) {
                verifyTemplate(image, captureListener)
            }
            // This runs after verification returns or is skipped, so the next capture starts from
            // an empty template database.
            clearTemplate()
        }
    }

    private fun clearTemplate() {
        smartSdk.database.clear()
    }

    /**
     * Loads the stored face and adds its detected templates to the SDK database. A failure is
     * reported as EmptyData and false is returned, so the caller does not go on to verify.
     */
    private suspend fun createTemplate(): Boolean {
        try {
            val image = faceStorage.load().image
            val options = DefaultDetectBiometricsOptions(image)
            smartSdk.detectBiometric(options, image).let {
                smartSdk.database.addTemplates(it)
            }
        } catch (e: Exception) {
            log.e("Detect Biometric error", e)
            // Like the errors in verifyTemplate, this switches to Main before it reaches the
            // listener.
            withContext(Dispatchers.Main) {
                captureListener.onError(BioSdkCaptureError.EmptyData)
            }
            return false
        }
        return true
    }

    private suspend fun verifyTemplate(
        image: MorphoImage,
        listener: CaptureListener<BioSdkCaptureSuccess>,
    ) {
        // No enrolled user in the database ends verification with UserNotEnrolled.
        val user = smartSdk.database.user()
        if (user == null) {
            withContext(Dispatchers.Main) {
                listener.onError(BioSdkCaptureError.UserNotEnrolled)
            }
            return
        }
        val result = try {
            // A null threshold makes the run block report MissingParameterError and return from
            // verifyTemplate itself, not just from the try expression.
            val authenticationOptions: AuthenticationOptions = configurableCaptureOptions.faceMatchingThreshold?.let {
                AuthenticationOptions().apply {
                    threshold = it
                }
            } ?: run {
                withContext(Dispatchers.Main) {
                    listener.onError(BioSdkCaptureError.MissingParameterError("threshold"))
                }
                return
            }
            // The candidate and the reference are built inside the try, so any detection or lookup
            // error becomes an AuthenticationError.
            val candidate = createCandidate(image)
            val reference = createReference(user, image)
            smartSdk.authenticate(authenticationOptions, candidate, reference)
        } catch (e: Throwable) {
            log.e("Authentication error", e)
            withContext(Dispatchers.Main) {
                // The thrown error has no score, so 0L is sent, and this path uses
                // livenessSettings.faceMatchingThreshold rather than configurableCaptureOptions.
                listener.onError(
                    BioSdkCaptureError.AuthenticationError(
                        0L,
                        livenessSettings.faceMatchingThreshold,
                        e.toString(),
                    ),
                )
            }
            return
        }
        withContext(Dispatchers.Main) {
            // A null status counts as FAILURE; any other non-success status falls to the else
            // branch, and the listener then gets no callback.
            when (result.status ?: AuthenticationStatus.FAILURE) {
                AuthenticationStatus.SUCCESS ->
                    listener.onSuccess(
                        BioSdkCaptureSuccess(
                            result.score,
                            configurableCaptureOptions.faceMatchingThreshold,
                        ),
                    )
                AuthenticationStatus.FAILURE ->
                    listener.onError(
                        BioSdkCaptureError.AuthenticationError(
                            result.score,
                            configurableCaptureOptions.faceMatchingThreshold,
                        ),
                    )
                else -> Unit
            }
        }
    }

    private suspend fun activateLicense(onActivated: suspend () -> Unit) {
        log.debug { "Activate licence" }
        val activationResult = license.activate()
        when (activationResult) {
            is LicenseActivationResult.Success -> {
                licenseActivated = true
                // The flag is set before onActivated runs, so start is allowed even if
                // setupAdapter then reports a setup error.
                onActivated.invoke()
            }
            is LicenseActivationResult.Failure -> {
                captureListener.onError(BioSdkCaptureError.LkmsLicenseNotActivated)
            }
        }
    }
}
