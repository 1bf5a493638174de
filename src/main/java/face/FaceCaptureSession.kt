/*
 * Runs one face authentication against a previously stored face image. initialize reads the
 * OnlineAuth liveness configuration and builds the capture options, the SDK around a capture scene
 * that reports back to this session, and a wrapper used for lifecycle calls. After setup, start,
 * stop and destroy pass through that wrapper, a successful capture moves to the IO dispatcher: the
 * stored image's templates go into the SDK database, a candidate from the captured image is
 * matched against a reference built for the database user, and the database is then cleared.
 * Errors are passed to the capture listener, and initialize must succeed before any other call
 * because every other method reads the late-initialized fields.
 */
package face

import android.os.Bundle

import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.mobileid.sdk.integrations.smartsdk.CaptureListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.InitializationResult
import com.dramevik.mobileid.sdk.integrations.smartsdk.SmartSDK
import com.dramevik.mobileid.sdk.integrations.smartsdk.SmartSdkLifecycle
import com.dramevik.mobileid.sdk.integrations.smartsdk.StateProtector
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.ConfigurableCaptureOptions
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceCaptureScene
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceEventsListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.License
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.LicenseActivationResult
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkCaptureError
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkCaptureSuccess
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkLifecycleCaptureError
import com.dramevik.mobileid.walletconfiguration.faceCapture.FaceCaptureProcess
import com.dramevik.mobileid.walletconfiguration.faceCapture.LocalFaceCaptureConfigurationProvider
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.AuthenticationOptions
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.BiometricCandidate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.BiometricReference
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FaceImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureResultListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.model.FaceCaptureInfo
import com.dramevik.mobileid.sdk.integrations.smartsdk.settings.DefaultDetectBiometricsOptions
import com.dramevik.mobileid.walletconfiguration.faceCapture.FaceCaptureConfigurationProvider

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The session is both the lifecycle driven from outside and the result listener given to
 * FaceCaptureScene as this, so capture results come back into onCaptureSuccess and
 * onCaptureFailure.
 */
internal class FaceCaptureSession(
        private val coroutineScope: CoroutineScope,
        private val faceStorage: FaceStorage,
        private val sceneView: SceneView,
        private val license: License,
        faceCaptureConfigurationProvider: LocalFaceCaptureConfigurationProvider,
        private val captureListener: CaptureListener<BioSdkCaptureSuccess>,
        private val eventsListener: FaceEventsListener,
) : SmartSdkLifecycle, FaceCaptureResultListener {

    /**
     * Held under the wider provider type; only the OnlineAuth configuration is ever requested from
     * it.
     */
    private val configurationProvider: FaceCaptureConfigurationProvider = faceCaptureConfigurationProvider

    private val loggerFactory: LoggerFactory = com.dramevik.mobileid.sdk.core.log.LoggerFactory()
    private val log by loggerFactory

    /**
     * Set only by a successful initialize; reading it earlier throws
     * UninitializedPropertyAccessException, and its faceMatchingThreshold decides whether
     * authentication can run.
     */
    lateinit var configurableCaptureOptions: ConfigurableCaptureOptions
    /**
     * Used directly for detection, the template database and authentication, while lifecycle calls
     * go through smartSdkAdapter, which wraps this same instance together with the session's
     * coroutine scope.
     */
    private lateinit var smartSdk: SmartSDK
    private lateinit var smartSdkAdapter: StateProtector

    /**
     * On success the three late-initialized fields are assigned in dependency order (options, SDK,
     * wrapper); on failure none is assigned and only the error message is returned.
     */
    suspend fun initialize(): InitializationResult =
            configurationProvider.getConfiguration(FaceCaptureProcess.OnlineAuth).fold(
                    onSuccess = {
                        configurableCaptureOptions = ConfigurableCaptureOptions(it.livenessSettings)
                        smartSdk = SmartSDK(FaceCaptureScene(sceneView, it.livenessSettings, this))
                        smartSdkAdapter = StateProtector(coroutineScope, smartSdk)
                        InitializationResult.Success(it.livenessSettings)
                    },
                    onFailure = {
                        InitializationResult.Failure.Error(it.message)
                    }
            )

    /**
     * Detects templates in the stored face image and adds them to the SDK database so that
     * createReference can find the user's template there. Any exception, including one from
     * loading the storage, is logged and reported as EmptyData on the main dispatcher; the result
     * tells onCaptureSuccess whether to go on.
     */
    private suspend fun detectAndStoreTemplates(): Boolean {
        try {
            val image = faceStorage.load().image
            val options = DefaultDetectBiometricsOptions(image)
            val templates = smartSdk.detectBiometric(options, image)
            val database = smartSdk.database
            database.addTemplates(templates)
        } catch (exception: Exception) {
            log.e("Detect Biometric error", exception)
            withContext(Dispatchers.Main) {
                captureListener.onError(BioSdkCaptureError.EmptyData)
            }
            return false
        }
        return true
    }

    /**
     * Builds the probe side of the match from the just-captured image, always tagged with FACE
     * modality.
     */
    private suspend fun detectCandidate(image: MorphoImage): BiometricCandidate {
        val detectBiometricsOptions = DefaultDetectBiometricsOptions(image)

        // Create a candidate from the templates detected in the image
        val templates = smartSdk.detectBiometric(detectBiometricsOptions, image)
        val candidate = BiometricCandidate(BiometricModality.FACE)
        candidate.addTemplates(templates)

        return candidate
    }

    /**
     * Builds the enrolled side: it looks up the one template stored for user under the captured
     * image's modality and location, and wraps it as a single-element list under the user's uuid.
     */
    private fun createReference(user: IUser, image: MorphoImage): BiometricReference {
        val database = smartSdk.database
        val modality = image.biometricModality
        val location = image.biometricLocation

        // Retrieve the template for our user in the database
        val templates = database.getTemplateForUser(user, modality, location)

        // Create a reference
        val reference = BiometricReference(user.uuid, BiometricModality.FACE)
        reference.addTemplates(listOf(templates))

        return reference
    }

    private suspend fun authenticateUser(image: FaceImage, listener: CaptureListener<BioSdkCaptureSuccess>) {
        val database = smartSdk.database

        // Retrieve user from the database
        val user = database.user()
        // A null user means no templates belong to anyone, so UserNotEnrolled is reported before
        // any detection is done.
        if (user == null) {
            withContext(Dispatchers.Main) {
                listener.onError(BioSdkCaptureError.UserNotEnrolled)
            }
            return
        }

        val authenticationResult = try {
            // A configured threshold t becomes AuthenticationOptions with threshold t; a null
            // threshold leaves options null.
            val options = configurableCaptureOptions.faceMatchingThreshold?.let {
                AuthenticationOptions().apply {
                    threshold = it
                }
            }

            // This return leaves authenticateUser entirely, not only the try expression, so
            // nothing further is reported for this capture.
            if (options == null) {
                withContext(Dispatchers.Main) {
                    listener.onError(BioSdkCaptureError.MissingParameterError(BioSdkCaptureError.MissingParameterError.THRESHOLD_PARAM_NAME))
                }
                return
            }

            // Detection, the template lookup and authentication are all inside the try, so any
            // Throwable from them becomes one AuthenticationError carrying 0L, the configured
            // threshold and the exception text.
            val candidate = detectCandidate(image)

            val reference = createReference(user, image)

            // Authenticate the user
            smartSdk.authenticate(options, candidate, reference)
        } catch (exception: Throwable) {
            // Detection or authentication failed
            log.e("Authentication error", exception)
            withContext(Dispatchers.Main) {
                listener.onError(BioSdkCaptureError.AuthenticationError(0L, configurableCaptureOptions.faceMatchingThreshold, exception.toString()))
            }
            return
        }

        // authResultLambda receives the result, the listener and this session, and the block it
        // returns runs on the main dispatcher.
        withContext(Dispatchers.Main, authResultLambda(authenticationResult, listener, this))
    }

    /**
     * The license must be active before the SDK is set up: a Failure reports a Setup error named
     * after the activation error and skips setupAndListen, and any other result type does nothing.
     */
    override suspend fun setup() {
        log.d("Capture options $configurableCaptureOptions")
        val licenseActivationResult = license.activate()
        if (licenseActivationResult is LicenseActivationResult.Success) {
            setupAndListen()
        } else if (licenseActivationResult is LicenseActivationResult.Failure) {
            captureListener.onError(
                    BioSdkLifecycleCaptureError.Setup(Exception(licenseActivationResult.activationError.name))
            )
        }
    }

    /**
     * The feedback listener is registered only after the wrapper's setup returns without throwing.
     */
    private suspend fun setupAndListen() {
        try {
            smartSdkAdapter.setup()
            smartSdk.listenForFeedback {
                // react on sdk feedback
                when (it) {
                    // Report the face on the 2D challenge phase
                    FaceCaptureInfo.INFO_CHALLANGE_2D -> eventsListener.onFaceIn()
                    else -> {}
                }
            }
        } catch (exception: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate instead of being reported as a
            // setup error; the same rule holds in start, stop and destroy.
            throw exception
        } catch (exception: Exception) {
            log.e("Error during call SETUP SmartSDK", exception)
            captureListener.onError(BioSdkLifecycleCaptureError.Setup(exception))
        }
    }

    /**
     * Like stop and destroy, this only delegates to the wrapper and reports any non-cancellation
     * exception as a lifecycle error of the matching kind.
     */
    override suspend fun start() {
        try {
            smartSdkAdapter.start()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            log.e("Error during call START SmartSDK", exception)
            captureListener.onError(BioSdkLifecycleCaptureError.Start(exception))
        }
    }

    /**
     * Not a suspend function, so the wrapper's stop runs synchronously on the caller's thread.
     */
    override fun stop() {
        try {
            smartSdkAdapter.stop()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            log.e("Error during call STOP SmartSDK", exception)
            captureListener.onError(BioSdkLifecycleCaptureError.Stop(exception))
        }
    }

    override suspend fun destroy() {
        try {
            smartSdkAdapter.destroy()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            log.e("Error during call DESTROY SmartSDK", exception)
            captureListener.onError(BioSdkLifecycleCaptureError.Destroy(exception))
        }
    }

    /**
     * Reports the SDK's capture error with its extra bundle as GeneralError, on whatever thread
     * the scene calls back on.
     */
    override fun onCaptureFailure(captureError: CaptureError, biometricInfo: IBiometricInfo, extraInfo: Bundle) {
        log.e("onCaptureFailure: captureError = $captureError")
        captureListener.onError(BioSdkCaptureError.GeneralError(captureError, extraInfo))
    }

    /**
     * Returns at once; detection, database work and matching run in a coroutine on the IO
     * dispatcher of the session's scope.
     */
    override fun onCaptureSuccess(image: FaceImage) {
        coroutineScope.launch(Dispatchers.IO) {
            // A failure here is reported as EmptyData and stops the flow before authenticateUser.
            if (detectAndStoreTemplates()) {
                authenticateUser(image, captureListener)
            }
            // Runs whether templates failed, authentication reported an error or it finished, so
            // stored templates never carry over into the next capture, unless the coroutine is
            // cancelled first.
            smartSdk.database.clear()
        }
    }
}
