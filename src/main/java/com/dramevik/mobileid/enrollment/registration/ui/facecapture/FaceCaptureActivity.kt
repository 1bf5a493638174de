/*
 * Runs the face-capture step of enrollment by driving a biometric capture coordinator through the
 * activity lifecycle and turning its callbacks into face matching, navigation or error handling.
 * onStart initializes the coordinator and stores the result in lifecycleData, onResume starts
 * capture once the camera permission is granted, onPause stops it and onDestroy destroys it. A
 * successful capture sends two analytics events and submits the returned string for matching.
 * Reported failures go through handleCaptureError, while exceptions thrown during matching go
 * through a retry counter in CaptureFailureHandler that picks the error screen's reason.
 * Collaborators are resolved from the Koin scope on first access through lazy properties.
 */
package com.dramevik.mobileid.enrollment.registration.ui.facecapture

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.enrollment.error.ErrorLivenessActivity
import com.dramevik.mobileid.enrollment.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.registration.FaceMatchingResult
import com.dramevik.mobileid.enrollment.registration.IpvEngine
import com.dramevik.mobileid.enrollment.registration.UiEnrollmentStep
import com.dramevik.mobileid.enrollment.registration.ui.facecapture.tutorial.FaceCaptureTutorialActivity
import com.dramevik.mobileid.sdk.analytics.events.GenericEvent
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.features.enrollment.R
import com.dramevik.mobileid.sdk.integrations.smartsdk.CaptureListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.InitializationResult
import com.dramevik.mobileid.sdk.integrations.smartsdk.SmartSdkLifecycleCoordinatorData
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.BioSdkEnrollmentCoordinator
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceEventsListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkCaptureError
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkLifecycleCaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import enrollment.ActivityCoordinator
import enrollment.ActivityFaceCaptureBinding
import enrollment.AnalyticsSender
import enrollment.BaseEnrollmentActivity
import enrollment.BioSdkResultAnalytics
import enrollment.BioSdkResultEvent
import enrollment.CaptureFailureHandler
import enrollment.ErrorCatalog
import enrollment.EnrollmentType
import enrollment.EventParameter
import enrollment.FaceCaptureAnalytics
import enrollment.SceneHolder
import enrollment.hide
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Suppress("TooManyFunctions")
class FaceCaptureActivity : BaseEnrollmentActivity(), FaceEventsListener, CaptureListener {

    companion object {
        private const val DEFAULT_VALUE = 0

        /**
         * Declared as an extension in the companion so it can run inside a coroutine and still
         * reach the private ipvEngine. Success navigates to the returned step and Failure takes
         * the normal capture-error path. Error calls showFaceMatchingError on the main dispatcher
         * and then rethrows, so the catch block in onSuccess treats it as an exception and opens
         * the liveness error screen.
         */
        internal suspend fun FaceCaptureActivity.submitFaceForMatching(userId: String): Unit =
            when (val result = ipvEngine.value.submitFaceMatching(userId)) {
                is FaceMatchingResult.Success -> navigate2(result.uiEnrollmentStep)
                is FaceMatchingResult.Failure -> handleCaptureError(result.captureError)
                is FaceMatchingResult.Error -> {
                    withContext(Dispatchers.Main) {
                        showFaceMatchingError()
                    }
                    throw result.error
                }
            }
    }

    /**
     * Null until onCreate inflates it, so requireBinding throws IllegalArgumentException if it is
     * called earlier.
     */
    private var binding: ActivityFaceCaptureBinding? = null

    private val activityDependency: Lazy<ActivityCoordinator> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoinScope().get()
        }

    private val screenName = "Enrollment: Face capture"

    /**
     * Needs the binding's sceneSurface, so it must not be read before onCreate; onStart is the
     * first reader here. The activity is passed twice because it implements both
     * FaceEventsListener and CaptureListener.
     */
    private val enrollmentCoordinator: Lazy<BioSdkEnrollmentCoordinator> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoinScope().get { parametersOf(lifecycleScope, requireBinding().sceneSurface, this, this) }
        }

    /**
     * Starts as NotInitialized, and onStart replaces this with the coordinator's real
     * initialization result.
     */
    private val lifecycleData: Lazy<SmartSdkLifecycleCoordinatorData> = lazy {
        SmartSdkLifecycleCoordinatorData(enrollmentCoordinator.value, InitializationResult.Failure.NotInitialized)
    }
    private val analytics: Lazy<FaceCaptureAnalytics> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }
    private val resultAnalytics: Lazy<BioSdkResultAnalytics> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoinScope().get()
        }
    private val sceneHolder: SceneHolder =
        SceneHolder()
    private val ipvEngine: Lazy<IpvEngine> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoinScope().get()
        }
    private val enrollmentNavigator: Lazy<EnrollmentNavigator> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get { parametersOf(this) }
    }
    private val androidNavigator = lazy { AndroidNavigator(this) }
    private lateinit var cameraPermission: CameraPermission

    /**
     * The back press handler finishes the activity only while this is CAPTURING.
     */
    private var captureState = CaptureState.CAPTURING

    enum class CaptureState {
        CAPTURING, EVALUATING
    }

    /**
     * Reset on every onResume and used as the request time for each analytics event sent from this
     * screen.
     */
    private var captureStartTime = 0L

    fun requireBinding(): ActivityFaceCaptureBinding = requireNotNull(binding)

    override val name: String get() = screenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFaceCaptureBinding.inflate(layoutInflater)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setContentView(requireBinding().root)
        setTitle(R.string.mid_sdk_welcome_title_scan_face)
        requireBinding().sceneOverlay.setMode(sceneHolder)

        cameraPermission = CameraPermission(this)
        // The callback is always enabled, so while the state is not CAPTURING a back press is
        // consumed and does nothing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (captureState == CaptureState.CAPTURING) {
                    finish()
                }
            }
        })
    }

    override fun onDestroy() {
        // runBlocking makes the coordinator finish destroying before super.onDestroy tears the
        // activity down.
        runBlocking {
            lifecycleData.value.action { it.destroy() }
        }
        super.onDestroy()
    }

    override fun onError(captureError: BioSdkCaptureError) {
        handleCaptureError(captureError)
    }

    override fun onFaceIn() {
        sceneHolder.view?.hide()
    }

    override fun onPause() {
        super.onPause()
        // Blocks the main thread until the coordinator has stopped, so capture is halted before
        // onPause returns.
        runBlocking {
            lifecycleData.value.action { it.stop() }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A granted permission starts capture off the main thread, and a denial sends the user to
        // the tutorial and closes this screen.
        cameraPermission.onRequestPermissionsResult(requestCode, permissions, grantResults) { granted ->
            if (granted) {
                lifecycleScope.launch(Dispatchers.IO) {
                    lifecycleData.value.action { it.start() }
                }
            } else {
                androidNavigator.value.navigate(FaceCaptureTutorialActivity::class.java)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this is reset on every resume, the timing covers only the current resumed
        // session.
        captureStartTime = System.currentTimeMillis()
        if (cameraPermission.hasPermission) {
            lifecycleScope.launch(Dispatchers.IO) {
                lifecycleData.value.action { it.start() }
            }
        } else {
            // The answer arrives through onRequestPermissionsResult, which starts capture or
            // leaves the screen.
            cameraPermission.requestPermission()
        }
    }

    override fun onStart() {
        super.onStart()
        // Initialization runs blocking here so that lifecycleData holds the result before onResume
        // tries to start capture.
        runBlocking {
            enrollmentCoordinator.value.initialize().run {
                lifecycleData.value.setInitializationResult(this)
                if (this is InitializationResult.Failure) {
                    // A failed setup is reported as a Setup capture error that carries the
                    // failure's message.
                    handleCaptureError(BioSdkLifecycleCaptureError.Setup(Exception(message)))
                }
            }
        }
    }

    override fun onSuccess(result: Any?) {
        // A null result is allowed and leads to the EmptyData error below. A success also resets
        // the shared retry counter, so later failures start again at the first reason.
        val success = result as String?
        CaptureFailureHandler.attempts = 0
        sceneHolder.view?.hide()
        analytics.value.run {
            AnalyticsSender.appendExtraParameters(
                GenericEvent.Builder(eventSource, FaceCaptureAnalytics.Event.SELFIE_CAPTURED.eventName)
                    .addRequestTime(captureStartTime),
                extraParameters
            ).build().send()
        }
        val resultEvent = BioSdkResultEvent(captureStartTime, EnrollmentType.ENROLLMENT)
        resultAnalytics.value.run {
            val builder = GenericEvent.Builder(eventSource, "SmartSDK result")
            builder.addParameter(EventParameter.TYPE.key, resultEvent.type.name)
            // The score is added only when it is positive, so a score of 0 leaves the parameter
            // out.
            if (resultEvent.score > 0L) {
                builder.addParameter(EventParameter.SCORE.key, resultEvent.score.toString())
            }
            builder.addRequestTime(resultEvent.requestTime)
            AnalyticsSender.appendExtraParameters(builder, extraParameters)
            builder.addParameter(EventParameter.RESULT.key, "SUCCESS")
            builder.build().send()
        }
        // Launched on lifecycleScope so that matching is cancelled together with the activity.
        // Cancellation is rethrown below so it is not counted as a failed attempt.
        lifecycleScope.launch {
        try {
            success?.let {
                submitFaceForMatching(it)
            } ?: handleCaptureError(BioSdkCaptureError.EmptyData)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            val error = CaptureError.UNKNOWN
            val extras = intent.extras
            // Navigate to face error screen
            val timeoutCheck = CaptureFailureHandler.TimeoutCheck(error)
            CaptureFailureHandler.attempts += 1
            // For example, the first failure sets attempts to 1 and gives TIMEOUT if timeoutCheck
            // returns true, otherwise FACE. The second failure gives FACE_RETRY, and the third
            // gives RESTART and then resets the counter to 0, so the next failure starts the cycle
            // over.
            val reason = when (CaptureFailureHandler.attempts) {
                1 -> if (timeoutCheck.invoke()) {
                    ErrorCatalog.ErrorLivenessReason.TIMEOUT
                } else {
                    ErrorCatalog.ErrorLivenessReason.FACE
                }
                2 -> ErrorCatalog.ErrorLivenessReason.FACE_RETRY
                else -> ErrorCatalog.ErrorLivenessReason.RESTART
            }
            // Zero for both resources means the transition plays no animation.
            overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE)
            AndroidNavigator(this@FaceCaptureActivity)
                .navigate(ErrorLivenessActivity::class.java, CaptureFailureHandler.ErrorNavigationParams(reason, extras))
            if (CaptureFailureHandler.attempts >= 3) {
                CaptureFailureHandler.attempts = 0
            }
            finish()
        }
        }
    }

    /**
     * Logs the step and then hands it to the enrollment navigator.
     */
    private fun navigate2(step: UiEnrollmentStep) {
        logger.d("navigate(), step: $step")
        enrollmentNavigator.value.navigate(step)
    }

    /**
     * Logs the error, lets CaptureFailureHandler react to the underlying error together with the
     * intent extras, and then records the failure in both analytics. The result event uses the
     * error's name as its error code.
     */
    private fun handleCaptureError(captureError: BioSdkCaptureError) {
        logger.e("onCaptureFailure $captureError")
        CaptureFailureHandler.handle(this, captureError.captureError, intent.extras)
        analytics.value.trackFailure(captureStartTime, CaptureFailureHandler.failureEvent())
        resultAnalytics.value.trackFailure(
            BioSdkResultEvent(
                captureStartTime,
                EnrollmentType.ENROLLMENT,
                errorCode = captureError.captureError.name
            )
        )
    }
}
