/*
 * Wraps a face capture screen and a biometric matcher behind the SmartSdkLifecycle calls. setup
 * runs on the IO dispatcher. It reads the capture options from the CaptureScene, builds the
 * SceneController and waits for the matcher handler to be created. start then builds a new
 * FaceCaptureHandler, links it to the scene and to the feedback callbacks, and starts the scene on
 * the main thread. The scene starts capture through a callback. setup must run before start, and
 * start before reset or stop, because each step reads lateinit fields set by an earlier one.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk

import android.content.Context

import com.dramevik.biometricsdkuiextensions.scene.SceneController
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.integrations.smartsdk.async.BioMatcherAsyncCallbackToContinuation
import com.dramevik.mobileid.sdk.integrations.smartsdk.database.Database
import com.dramevik.mobileid.sdk.integrations.smartsdk.settings.DefaultBioMatcherSettings
import com.dramevik.smartsdk.capture.FaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.BioSdk
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.BioMatcherSettings
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBioMatcherHandler
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.DetectBiometricsOptions
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.IAuthenticationOptions
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.IBiometricCandidate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.IBiometricReference
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IAuthenticationResult
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.model.FaceCaptureInfo

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SmartSDK(private val captureScene: CaptureScene) : SmartSdkLifecycle {

    private val loggerFactory = LoggerFactory("SmartSDK")
    private val log by loggerFactory
    /**
     * Listeners registered through listenForFeedback. They are kept across stop/start and are
     * never removed.
     */
    private val feedbackCallbacks = mutableListOf<(FaceCaptureInfo) -> Unit>()

    /**
     * Read from the scene view on each access, not cached.
     */
    private val context: Context get() = captureScene.sceneView.context
    /**
     * Built during construction, so captureScene.sceneView must already have a context when
     * SmartSDK is created.
     */
    internal val database = Database(context)

    /**
     * sceneController and bioMatcherHandler are assigned in setup and faceCaptureHandler in start.
     * Reading any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sceneController: SceneController
    lateinit var faceCaptureHandler: FaceCaptureHandler
    lateinit var bioMatcherHandler: IBioMatcherHandler

    /**
     * Turns the handler's callback API into a suspend call. The coroutine stays suspended until
     * the adapter resumes the continuation.
     */
    suspend fun detectBiometric(options: DetectBiometricsOptions, morphoImage: MorphoImage): List<IMorphoTemplate> =
            suspendCoroutine {
                bioMatcherHandler.detectBiometric(options, morphoImage, BioMatcherAsyncCallbackToContinuation(it))
            }

    suspend fun authenticate(
            authenticationOptions: IAuthenticationOptions,
            biometricsCandidate: IBiometricCandidate,
            biometricReference: IBiometricReference
    ): IAuthenticationResult = suspendCoroutine {
        bioMatcherHandler.authenticate(
                authenticationOptions,
                biometricsCandidate,
                biometricReference,
                BioMatcherAsyncCallbackToContinuation(it)
        )
    }

    /**
     * Suspends until BioSdk reports the created handler through the continuation adapter.
     */
    private suspend fun createBioMatcherHandler(settings: BioMatcherSettings): IBioMatcherHandler =
            suspendCoroutine { continuation ->
                BioSdk.createBioMatcherHandler(context, settings, BioMatcherAsyncCallbackToContinuation(continuation))
            }

    /**
     * Releases the matcher first, then the scene controller.
     */
    override suspend fun destroy() {
        log.i { "Destroying BioMatcherHandler" }
        bioMatcherHandler.destroy()
        sceneController.destroy()
        log.i { "SceneController destroyed" }
    }

    fun getDatabase(): Database {
        return database
    }

    /**
     * Returns the Boolean from add. A callback added after start still receives feedback, because
     * the listener reads this list on each event.
     */
    fun listenForFeedback(onFeedback: (FaceCaptureInfo) -> Unit) = feedbackCallbacks.add(onFeedback)

    /**
     * Stops capture before preview, then restarts in the reverse order around the scene reset.
     * Needs start to have assigned faceCaptureHandler.
     */
    suspend fun reset() {
        log.i { "Resetting SmartSDK" }
        faceCaptureHandler.stopCapture()
        faceCaptureHandler.stopPreview()
        sceneController.reset()
        faceCaptureHandler.startPreview()
        faceCaptureHandler.startCapture()
    }

    override suspend fun setup() {
        withContext(Dispatchers.IO) {
            log.i { "Attempting to create FaceCaptureHandler via CaptureScene" }
            // A missing options object fails setup with a plain Exception. The cast below throws
            // ClassCastException if the options are not IFaceCaptureOptions.
            val captureOptions = captureScene.captureOptions ?: throw Exception("Unable to create capture options")
            (captureOptions as IFaceCaptureOptions).apply {
                setMaxCapturesBeforeDelay(-1)
            }

            sceneController = captureScene.buildSceneController()
            bioMatcherHandler = createBioMatcherHandler(DefaultBioMatcherSettings())

            log.i { "Initialized SmartSDK" }
        }
    }

    override suspend fun start() {
        log.i { "Starting SmartSDK" }
        log.v { "Creating FaceCaptureHandler" }
        // Options are read again here, and each start replaces faceCaptureHandler with a new
        // instance.
        val captureOptions = captureScene.captureOptions ?: throw Exception("Unable to create capture options")
        faceCaptureHandler = FaceCaptureHandler(
            context,
                captureOptions as IFaceCaptureOptions
        )

        captureScene.setupCaptureHandler(faceCaptureHandler, sceneController)

        attachFeedbackListener(faceCaptureHandler)

        log.i { "Starting Face Capture handler" }
        log.v { "Starting FaceCaptureHandler preview" }
        // The scene controller is started on the main thread. Capture begins only when it invokes
        // the startCapture callback.
        withContext(Dispatchers.Main) {
            sceneController.start(faceCaptureHandler) { startCapture() }
        }
        log.i { "Started SmartSDK" }
    }

    /**
     * Not suspending; shuts down in the reverse order of start.
     */
    override fun stop() {
        log.i { "Stopping SmartSDK" }

        log.v { "Stopping FaceCaptureHandler capturing" }
        faceCaptureHandler.stopCapture()

        log.v { "Stopping FaceCaptureHandler preview" }
        faceCaptureHandler.stopPreview()

        sceneController.stop()

        log.i { "Stopped SmartSDK" }
    }

    private fun startCapture() {
        log.i { "Capture started" }
        log.v { "Starting FaceCaptureHandler capturing" }
        faceCaptureHandler.startCapture()
    }

    private fun attachFeedbackListener(faceCaptureHandler: FaceCaptureHandler) {
        // The feedback fans out to every registered callback in registration order.
        faceCaptureHandler.setFaceCaptureFeedbackListener { feedback -> feedbackCallbacks.forEach { it(feedback) } }
    }
}
