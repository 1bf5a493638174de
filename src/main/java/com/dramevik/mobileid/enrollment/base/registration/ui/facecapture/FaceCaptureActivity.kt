/*
 * Runs the face capture step of enrollment by driving a biometric SDK coordinator through the
 * activity lifecycle and reacting to its callbacks. onStart initializes the coordinator and stores
 * the result in lifecycleCoordinatorData. onResume, or a granted camera permission, starts capture
 * on the IO dispatcher, onPause stops it and onDestroy destroys it. A non-null result in onSuccess
 * is tracked and passed to evaluateFaceCapture, while every error path goes through
 * handleCaptureError, which launches faceCaptureStartCoroutine and reports the failure.
 * submitForMatching sends an image to the IPV engine and navigates to the enrollment step it
 * returns.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.UiEnrollmentStep
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.tutorial.FaceCaptureTutorialActivity
import com.dramevik.mobileid.overlay.ViewOverlay
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.features.enrollment.base.BaseEnrollmentActivity2
import com.dramevik.mobileid.sdk.features.enrollment.base.DebugFlags
import com.dramevik.mobileid.sdk.features.enrollment.base.BioSdkResultReporter
import com.dramevik.mobileid.sdk.features.enrollment.base.ErrorScreenNavigator
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentNavigation
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentRetryHandler.RetryReason
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureInitOverlay
import com.dramevik.mobileid.sdk.features.enrollment.base.NetworkCallHandler
import com.dramevik.mobileid.sdk.features.enrollment.base.OperationLogEntry
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import com.dramevik.mobileid.sdk.features.enrollment.base.SceneLayoutBinding
import com.dramevik.mobileid.sdk.features.enrollment.base.SelfieAnalyticsTracker
import com.dramevik.mobileid.sdk.features.enrollment.base.faceCaptureStartCoroutine
import com.dramevik.mobileid.sdk.features.enrollment.base.evaluateFaceCapture
import com.dramevik.mobileid.sdk.features.enrollment.base.fadeOutAndHide
import com.dramevik.mobileid.sdk.integrations.smartsdk.CaptureListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.InitializationResult
import com.dramevik.mobileid.sdk.integrations.smartsdk.SmartSdkLifecycleCoordinatorData
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.BioSdkEnrollmentCoordinator
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceEventsListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.CustomAccessibilityReader
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.CustomFaceCaptureInfo
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkCaptureError
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkLifecycleCaptureError
import com.dramevik.mobileid.enrollment.base.registration.RegistrationEvent.ErrorEvent
import com.dramevik.mobileid.enrollment.base.registration.RegistrationEvent.StepDataEvent
import com.dramevik.mobileid.enrollment.base.registration.RegistrationEvent.StepEvent
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class FaceCaptureActivity : BaseEnrollmentActivity2(), FaceEventsListener, CaptureListener<String?>, EnrollmentNavigation {
    internal val serviceLazy: NetworkCallHandler by inject()
    override val name = "Enrollment: Face capture"
    private var binding: SceneLayoutBinding? = null
    /**
     * Throws while binding is still null, so anything reading it, including the coordinator's
     * injection parameters, must run after onCreate has built the binding.
     */
    internal val requireBinding get() = requireNotNull(binding)

    /**
     * Koin resolves this on first access, passing the scene view and this activity twice, since it
     * implements both the face events and capture listener interfaces; onStart is the first use,
     * so the binding already exists by then.
     */
    private val enrollmentCoordinator: BioSdkEnrollmentCoordinator by inject {
        parametersOf(
            lifecycleScope,
            requireBinding.sceneView,
            this,
            this
        )
    }

    /**
     * Starts as NotInitialized and holds that value until onStart stores the coordinator's real
     * initialization result.
     */
    internal val lifecycleCoordinatorData: SmartSdkLifecycleCoordinatorData by lazy {
        SmartSdkLifecycleCoordinatorData(enrollmentCoordinator, InitializationResult.Failure.NotInitialized)
    }

    private val eventTracker: SelfieAnalyticsTracker by inject()
    private val resultEventTracker: BioSdkResultReporter by inject()

    /**
     * Handed to the ViewOverlay in onCreate; its view is faded out once a face is detected or a
     * capture succeeds.
     */
    private val overlayHolder = FaceCaptureInitOverlay()

    private val ipvEngine: IpvEngine by inject()
    private val enrollmentNavigator: EnrollmentNavigator by inject { parametersOf(this) }
    internal val feedbackPlayer: ErrorScreenNavigator by inject()

    /**
     * Set in onCreate; onResume, the permission callback and onTimeExtensionDeclined all read it,
     * so they depend on onCreate having completed.
     */
    private lateinit var cameraPermission: CameraPermission
    /**
     * Reset on every onResume, so success and failure tracking measure from the latest resume
     * rather than from creation.
     */
    private var startTimeMillis: Long = 0L
    internal val accessibilityReader: CustomAccessibilityReader by inject()
    /**
     * Back presses finish the activity only while this is CAPTURING.
     */
    internal var captureState: CaptureState = CaptureState.CAPTURING
    private val navigator: AndroidNavigator by lazy { AndroidNavigator(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log.d("onCreate()")
        // Inflated without a parent, then checked by hand for the two required children, as a
        // generated binding would do.
        val view = layoutInflater.inflate(R.layout.activity_registration_face_capture, null, false)
        // Holds the id of the view looked up last, reported if it is missing
        var missingId = R.id.sceneOverlay
        // If the overlay is present but sceneSurface is not, missingId has already been changed to
        // sceneSurface, so the exception names that view.
        val overlay = ViewBindings.findChildViewById<ViewOverlay>(view, missingId)
        if (overlay != null) {
            missingId = R.id.sceneSurface
            val sceneView = ViewBindings.findChildViewById<SceneView>(view, missingId)
            if (sceneView != null) {
                binding = SceneLayoutBinding(view as ConstraintLayout, sceneView)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                val contentView = requireBinding.root
                setContentView(contentView)
                setTitle(R.string.mid_sdk_welcome_title_scan_face)
                overlay.setMode(overlayHolder)
                cameraPermission = CameraPermission(this)
                // The callback stays enabled, so in EVALUATING a back press is consumed and has no
                // effect.
                onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (captureState == CaptureState.CAPTURING) {
                            finish()
                        }
                    }
                })
                return
            }
        }
        // Reached only when a lookup fails, because the success path returns early.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        startTimeMillis = System.currentTimeMillis()
        // Without permission, capture starts later in onRequestPermissionsResult instead of here.
        if (cameraPermission.hasPermission) {
            accessibilityReader.read(CustomFaceCaptureInfo.Start)
            lifecycleScope.launch(Dispatchers.IO) { lifecycleCoordinatorData.action { start() } }
        } else {
            cameraPermission.requestPermission()
        }
    }

    override fun onStart() {
        super.onStart()
        // Blocks until initialize() returns, so initializationResult is already set before
        // onResume launches the start action.
        runBlocking {
            val result = enrollmentCoordinator.initialize()
            lifecycleCoordinatorData.initializationResult = result
            when (result) {
                is InitializationResult.Success -> {
                    // The allowed number of attempts is stored in the intent extras under
                    // "maxFailsNumber", and those extras reach showErrorScreen in
                    // onTimeExtensionAccepted.
                    intent.putExtra("maxFailsNumber", result.livenessSettings.numberOfAttempts)
                }

                is InitializationResult.Failure -> {
                    // An initialization failure is wrapped as a Setup capture error, so it takes
                    // the same reporting and error-flow path as SDK errors.
                    val exception = Exception(result.message)
                    handleCaptureError(BioSdkLifecycleCaptureError.Setup(exception))
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If permission is denied, the user is sent to the tutorial and this activity finishes
        // without starting capture.
        cameraPermission.onRequestPermissionsResult(requestCode, permissions, grantResults) { isGranted ->
            if (isGranted) {
                log.d("startCapture()")
                accessibilityReader.read(CustomFaceCaptureInfo.Start)
                lifecycleScope.launch(Dispatchers.IO) { lifecycleCoordinatorData.action { start() } }
            } else {
                log.d("navigate to FaceCaptureTutorialActivity")
                navigator.navigate(FaceCaptureTutorialActivity::class.java)
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        runBlocking {
            lifecycleScope.launch { lifecycleCoordinatorData.action { stop() } }
        }
    }

    override fun onDestroy() {
        // Destroy runs to completion before super.onDestroy, while the coordinator and its scene
        // view still exist.
        runBlocking {
            lifecycleCoordinatorData.action {
                destroy()
            }
        }
        super.onDestroy()
    }

    override fun getContext(): Activity = this

    override fun onSuccess(
        result: String?
    ) {
        log.d("onSuccess()")
        accessibilityReader.read(CustomFaceCaptureInfo.Success)
        // Feedback state is reset and the overlay hidden for both null and non-null results.
        feedbackPlayer.resetState()
        overlayHolder.view?.fadeOutAndHide()
        // Success tracking needs a non-null result, because a null result is later treated as a
        // capture error.
        if (result != null) {
            eventTracker.trackSelfieSuccess(startTimeMillis)
            resultEventTracker.sendBioSdkResult(
                OperationLogEntry(startTimeMillis, DebugFlags.ENROLLMENT)
            )
        }
        try {
            log.d("OnEvaluate")
            if (result != null) {
                lifecycleScope.launch { evaluateFaceCapture(result) }
            } else {
                // A null result counts as a capture error (EmptyData), not as a success, so the
                // success tracking above is skipped for it.
                handleCaptureError(BioSdkCaptureError.EmptyData)
            }
        } catch (e: Exception) {
            log.d("Exception $e")
            // An exception thrown synchronously in this block falls back to the error flow with
            // the UNKNOWN capture error.
            val error = CaptureError.UNKNOWN
            lifecycleScope.launch { faceCaptureStartCoroutine(this@FaceCaptureActivity, error) }
        }
    }

    override fun onFaceIn() {
        overlayHolder.view?.fadeOutAndHide()
    }

    /**
     * Shared by onError, a null onSuccess result and a failed initialization; each call starts the
     * error coroutine and sends one failure log entry that carries the error's name.
     */
    private fun handleCaptureError(e: BioSdkCaptureError) {
        log.e("onCaptureFailure $e")

        // The coroutine is launched first, so the tracking calls below run without waiting for it.
        val captureError = e.captureError
        lifecycleScope.launch { faceCaptureStartCoroutine(this@FaceCaptureActivity, captureError) }
        eventTracker.trackSelfieFailure(startTimeMillis)
        resultEventTracker.sendBioSdkResult(OperationLogEntry(
            startTimeMillis,
            DebugFlags.ENROLLMENT,
            message = e.captureError.name
        ))
    }

    override fun onError(captureError: BioSdkCaptureError) {
        handleCaptureError(captureError)
    }

    /**
     * The StepEvent and StepDataEvent branches both navigate to the returned step; StepDataEvent
     * also logs the step's class name.
     */
    internal suspend fun submitForMatching(image: String) {
        val result = ipvEngine.submitFaceMatching(image)
        when (result) {
            is StepEvent -> navigateToStep(result.uiEnrollmentStep)
            is StepDataEvent -> {
                log.d("submitForMatching(), from result, next step: ${result.uiEnrollmentStep.javaClass.simpleName}")
                navigateToStep(result.uiEnrollmentStep)
            }

            is ErrorEvent -> {
                // The back press is dispatched on the main thread, and then the ErrorEvent's
                // exception is rethrown so the caller's coroutine fails with it.
                withContext(Dispatchers.Main) { onBackPressedDispatcher.onBackPressed() }
                throw result.exception
            }
        }
    }

    /**
     * Suspends until the coordinator's stop action returns.
     */
    internal suspend fun stopCapture() = lifecycleCoordinatorData.action { stop() }

    /** Positive answer of the time extension dialog: capture starts again, as on resume. */
    internal fun onTimeExtensionDeclined() {
        // Repeats the onResume start path, including the permission request when permission is
        // missing.
        if (cameraPermission.hasPermission) {
            accessibilityReader.read(CustomFaceCaptureInfo.Start)
            lifecycleScope.launch(Dispatchers.IO) { lifecycleCoordinatorData.action { start() } }
        } else {
            cameraPermission.requestPermission()
        }
    }

    /** Negative answer of the time extension dialog: the error screen for the next action. */
    internal fun onTimeExtensionAccepted(nextAction: RetryReason) {
        // The current intent extras are forwarded, including maxFailsNumber when initialization
        // succeeded.
        feedbackPlayer.showErrorScreen(nextAction, this, intent.extras)
    }

    /**
     * All step navigation goes through the injected EnrollmentNavigator, which was built with this
     * activity as its parameter.
     */
    private fun navigateToStep(step: UiEnrollmentStep) {
        log.d("navigate(), step: $step")
        enrollmentNavigator.navigate(step)
    }

    /**
     * Only CAPTURING lets the back callback finish the activity; EVALUATING makes back presses do
     * nothing.
     */
    enum class CaptureState {
        CAPTURING, EVALUATING
    }
}
