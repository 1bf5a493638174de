package com.dramevik.mobileid.enrollment.registration.ui.documentcapture.back

import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.annotation.Keep
import com.dramevik.mobileid.common.permission.PermissionGate
import com.dramevik.mobileid.common.permission.PermissionHelperImpl
import com.dortavan.eid.R
import com.dramevik.mobileid.enrollment.capture.barcode.ResultSink
import com.dramevik.mobileid.enrollment.CaptureIdBackBinding
import com.dramevik.mobileid.enrollment.error.ErrorHandler
import com.dramevik.mobileid.enrollment.registration.ui.BaseEnrollmentActivity
import com.microblink.view.recognition.RecognizerRunnerView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import platform.core.analytics.session.ScanSession

@Keep
class CaptureIDBackActivity : BaseEnrollmentActivity() {

    /** A ViewModel instance powering the UI. */
    private val viewModel: CaptureIDBackViewModel by viewModel { parametersOf(this) }

    /** The error code handler. */
    private val errorHandler by inject<ErrorHandler>()

    /** Receives the scanned barcode data. */
    private val resultSink by inject<ResultSink>()

    /** Tracks the scan session. */
    private val scanSession by inject<ScanSession>()

    /** A timer running while the screen is resumed. */
    private var timeoutTimer: CountDownTimer? = null

    /** A camera view used to capture images, which serves as a preview as well. */
    private lateinit var cameraView: RecognizerRunnerView

    /** A coordinator controlling a RecognizerRunner. */
    private lateinit var recognizerCoordinator: RecognizerRunnerCoordinator

    /** Used to check for and request the camera permission. */
    private lateinit var permissionGate: PermissionGate

    override val name = "Enrollment: Capture back of ID"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* Inflate required layout and setup ViewBindings. */
        val binding: CaptureIdBackBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_capture_id_back)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        /* Hide the ActionBar. */
        supportActionBar?.hide()

        /*
         * Create and configure camera view which is used to access device camera and process
         * captured camera frames using RecognizerRunner
         */

        cameraView =
            RecognizerRunnerView(this).apply {
                setCameraEventsListener(CaptureCameraEventsListener(this@CaptureIDBackActivity))
            }

        /* Create RecognizerRunner coordinator and setup callback invoked upon scans. */
        recognizerCoordinator = RecognizerRunnerCoordinator(cameraView, resultSink) { finishEnrollment() }.apply {
            // A successful scan ends the session that was opened once support was confirmed.
            setScanCallback {
                scanSession.endSession()
            }
        }

        /* Set lifecycle listeners. */
        lifecycle.run {
            // Added before the camera view, so the coordinator attaches its recognizer bundle and
            // listener before the view handles the same lifecycle event.
            addObserver(recognizerCoordinator)
            addObserver(cameraView)
        }

        /* Add the camera view to its holder. */
        findViewById<FrameLayout>(R.id.v_camera_holder)!!.addView(cameraView)

        /*
         * Check if the device supports scanning. If it doesn't we're going to initiate
         * an error handling procedure.
         */
        recognizerCoordinator.checkRecognizerSupport()?.let(errorHandler::handleError)
            ?: run {
                scanSession.initSession()
                permissionGate = PermissionHelperImpl(this)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener, which holds this activity, so the camera view cannot call back into
        // a destroyed screen.
        cameraView.setCameraEventsListener(null)
    }

    override fun onPause() {
        super.onPause()
        // The screen is kept on only while resumed; pause and resume add and remove the flag in
        // pairs.
        window.clearFlags(FLAG_KEEP_SCREEN_ON)
        // Cancelled on pause; a new 20-second timer starts on each resume, so the hint needs 20
        // uninterrupted resumed seconds.
        timeoutTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(FLAG_KEEP_SCREEN_ON)

        /* Start the timeout timer. */
        timeoutTimer =
            object : CountDownTimer(20_000L, 1_000L) {

                override fun onTick(millisUntilFinished: Long) = Unit

                override fun onFinish() {
                    // After 20 seconds without leaving the screen, the autofocus-failed hint is
                    // shown; nothing here hides it again.
                    findViewById<View>(R.id.autofocus_failed)!!.visibility = View.VISIBLE
                }
            }
            .start()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        /* Propagate configuration changes to the camera view. */
        cameraView.changeConfiguration(newConfig)
    }

    /** Delegated to [permissionGate]. */
    fun requestCameraPermission() {
        // Requests only when not yet granted, so repeated calls do not prompt a granted user.
        if (!permissionGate.isGranted())
            permissionGate.request()
    }
}
