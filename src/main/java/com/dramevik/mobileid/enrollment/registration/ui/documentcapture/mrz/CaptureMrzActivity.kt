/*
 * Runs the camera screen that scans a document's MRZ and follows the same lifecycle pattern as the
 * front-of-ID capture. It also passes the activity into its view model. onStart sets up tracking,
 * a fresh MrzScanningState, permission handling, the destroy observer and the screen-on flag.
 * onPause, not onStop, clears the flag, pauses the camera and removes the observer. A denied
 * permission sends the user to the MRZ tutorial.
 */
package com.dramevik.mobileid.enrollment.registration.ui.documentcapture.mrz

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.enrollment.registration.ui.documentcapture.tutorial.MrzTutorialActivity
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.features.enrollment.R
import enrollment.BaseEnrollmentActivity
import enrollment.CaptureMrzBinding
import enrollment.CaptureMrzViewModel
import enrollment.MrzScanningState
import enrollment.ObserveMrzCameraPermission
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CaptureMrzActivity : BaseEnrollmentActivity() {

    private var binding: CaptureMrzBinding? = null
    private val screenName: String = "Enrollment: Capture MRZ"

    /**
     * parametersOf(this) hands this activity to the Koin factory that builds the view model.
     */
    private val viewModel by viewModel<CaptureMrzViewModel> { parametersOf(this) }
    /**
     * Built lazily, on first use in onStart or in the permission result, once the activity is
     * already created.
     */
    private val cameraPermissionLazy by lazy { CameraPermission(this) }

    override val name: String get() = screenName

    /**
     * Destroys the camera view only when the destroy event emits true; false is only logged.
     */
    private val destroyObserver = Observer<Boolean> {
        getSDKLogger().debug("destroyViewObserver() $it")
        if (it) {
            requireNotNull(binding).cameraView.onDestroy()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<CaptureMrzBinding>(
            this@CaptureMrzActivity,
            R.layout.activity_capture_mrz
        ).also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }
        supportActionBar?.hide()
        // The empty enabled callback keeps system back from leaving this screen.
        onBackPressedDispatcher.addCallback(this, MrzBackPressCallback())
    }

    override fun onDestroy() {
        super.onDestroy()
        requireNotNull(binding).cameraView.onDestroy()
    }

    /**
     * Undoes what onStart sets up, so this cleanup runs every time the screen loses focus, even
     * without being stopped.
     */
    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.cameraController.pause()
        viewModel.destroyEvent.removeObservers(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraPermissionLazy.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        ) {
            // Granted leads to recreate, so onStart runs again with the permission held; denied
            // opens the MRZ tutorial and finishes this screen.
            if (it) recreate()
            else {
                AndroidNavigator(this).navigate(MrzTutorialActivity::class.java)
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.apply {
            cameraController.observeTracking(trackingObserver)
            // Every start begins scanning from a fresh MrzScanningState.
            scanningState.value = MrzScanningState()
        }
        // Observation only starts with the permission held; otherwise the request's answer comes
        // back through onRequestPermissionsResult.
        if (cameraPermissionLazy.hasPermission) {
            if (cameraPermissionLazy.hasPermission) {
                lifecycleScope.launch(block = ObserveMrzCameraPermission(this@CaptureMrzActivity, null))
            }
        } else {
            cameraPermissionLazy.requestPermission()
        }
        viewModel.destroyEvent.observe(this, destroyObserver)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private class MrzBackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disable back button.
        }
    }
}
