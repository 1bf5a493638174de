/*
 * Runs the screen that captures the back of an ID document with the camera. It is driven by an
 * EnrollmentRepository view model. onResume restarts tracking, resets the state, hands the current
 * intent to the view model, and then either starts capture or asks for camera permission. A denied
 * permission leads to the document capture tutorial screen. A `true` result from the view model
 * tears down the capture view, and the back button does nothing.
 */
package com.dramevik.mobileid.enrollment.registration.ui.documentcapture.back

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.enrollment.registration.ui.documentcapture.tutorial.DocumentCaptureTutorialActivity
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.R
import enrollment.CaptureIdBackImageBinding
import enrollment.EnrollmentRepository
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

internal class CaptureIdBackImageActivity : AppCompatActivity(), AnalyticsInfo,
    KoinComponent {
    /**
     * The activity is passed as a Koin parameter when the view model is created.
     */
    private val viewModel by viewModel<EnrollmentRepository> { parametersOf(this) }
    private var binding: CaptureIdBackImageBinding? = null
    private lateinit var cameraPermission: CameraPermission

    /**
     * Kept as a field so the same observer instance is attached in onResume and removed in
     * onPause.
     */
    private val resultObserver = Observer<Boolean> { finished ->
        onFinishRequested(finished)
    }

    /**
     * Reported through AnalyticsInfo.name to identify this screen.
     */
    private val screenName = "Enrollment: Capture back of ID image"
    override val name: String get() = screenName

    override fun getKoin(): Koin = DependenciesStore.getKoin()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_capture_id_back_image)
        // Binding the lifecycle owner lets LiveData in the layout update with the activity.
        binding!!.lifecycleOwner = this
        binding!!.setViewModel(viewModel)
        supportActionBar?.hide()
        cameraPermission = CameraPermission(this)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // no-op, back button is disabled in this screen
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The capture view is released here, and again on a `true` result, so its onDestroy may
        // run twice.
        requireNotNull(binding).captureView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Tracking is paused and observers removed here, so onResume can re-register without
        // stacking duplicate observers.
        viewModel.tracker.pause()
        viewModel.result.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.tracker.observeTracking(viewModel.trackingListener)
        // Resets the state to `false` before the intent is processed and capture restarts.
        viewModel.updateState(false)
        // Reads the intent stored by onNewIntent when the activity was re-delivered.
        viewModel.handleNewIntent(intent)
        if (cameraPermission.hasPermission) {
            doIfHasPermissions()
        } else {
            cameraPermission.requestPermission()
        }
        viewModel.result.observe(
            this,
            resultObserver
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without this, getIntent would keep returning the original intent and onResume would
        // process stale data.
        setIntent(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Granted starts capture; denied navigates to the tutorial instead of retrying the
        // request.
        cameraPermission.onRequestPermissionsResult(requestCode, permissions, grantResults) {
            if (it) doIfHasPermissions()
            else AndroidNavigator(this).navigate(DocumentCaptureTutorialActivity::class.java)
        }
    }

    private fun doIfHasPermissions() {
        // Rechecks the permission because this is also reached from the permission callback.
        if (cameraPermission.hasPermission) {
            // Launched in lifecycleScope, so capture is cancelled when the activity is destroyed.
            lifecycleScope.launch {
                viewModel.startCoroutine(
                    binding!!.captureView,
                    this@CaptureIdBackImageActivity
                )
            }
        }
    }

    private fun onFinishRequested(finished: Boolean) {
        // A `false` result is ignored; only `true` tears down the capture view.
        if (finished) requireNotNull(binding).captureView.onDestroy()
    }
}
