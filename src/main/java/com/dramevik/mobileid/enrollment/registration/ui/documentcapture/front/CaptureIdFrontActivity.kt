/*
 * Runs the camera screen that captures the front of an ID document, with the layout data-bound to
 * a view model that Koin provides. onCreate builds the binding and turns off system back. Each
 * onStart resets the scanning state and reads the intent extras: it either processes a JPEG passed
 * in, enters flip mode, or scans normally. It then starts observing the camera permission or asks
 * for it. onStop undoes the screen-on flag, pauses the camera and drops the destroy observer, and
 * a permission answer either recreates the screen or sends the user to the tutorial.
 */
package com.dramevik.mobileid.enrollment.registration.ui.documentcapture.front

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.enrollment.registration.ui.documentcapture.tutorial.DocumentCaptureTutorialActivity
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.core.tools.JpegImage
import com.dramevik.mobileid.sdk.features.enrollment.R
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.DocumentCaptureFeedback
import enrollment.BaseEnrollmentActivity
import enrollment.CaptureIdFrontBinding
import enrollment.CaptureIdFrontViewModel
import enrollment.FlipDocumentState
import enrollment.ObserveCameraPermission
import enrollment.ProcessCapturedImage
import enrollment.ScanningState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CaptureIdFrontActivity : BaseEnrollmentActivity() {
    /**
     * Null until onCreate; requireNotNull in destroyObserver and onDestroy throws if either runs
     * before the binding exists.
     */
    private var binding: CaptureIdFrontBinding? = null
    private val screenName: String = "Enrollment: Capture front of ID"
    private val viewModel by viewModel<CaptureIdFrontViewModel>()
    private val cameraPermissionLazy: Lazy<CameraPermission> = lazy { CameraPermission(this) }

    override val name: String get() = screenName

    /**
     * Tears down the camera view only when the view model's destroy event emits true; false is
     * just logged.
     */
    private val destroyObserver = Observer<Boolean> {
        getSDKLogger().debug("destroyViewObserver() $it")
        if (it) {
            requireNotNull(binding).cameraView.onDestroy()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<CaptureIdFrontBinding>(
            this@CaptureIdFrontActivity,
            R.layout.activity_capture_id_front
        ).also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }
        supportActionBar?.hide()
        // An enabled callback with an empty handler swallows system back for as long as this
        // activity lives.
        onBackPressedDispatcher.addCallback(this, IdBackPressCallback())
    }

    override fun onDestroy() {
        super.onDestroy()
        requireNotNull(binding).cameraView.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // onStart reads the activity's intent, so replacing it here makes the next onStart act on
        // the newest extras.
        setIntent(intent)
    }

    override fun onStop() {
        super.onStop()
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
        cameraPermissionLazy.value.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        ) {
            // Granted leads to recreate, so onStart runs again now that permission is held; denied
            // goes to the capture tutorial and closes this screen.
            if (it) recreate()
            else {
                AndroidNavigator(this).navigate(DocumentCaptureTutorialActivity::class.java)
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.apply {
            cameraController.observeTracking(trackingObserver)
            // The state is reset before the extras are read, and later branches may replace it; an
            // "image" key whose array is null leaves this ScanningState as it is.
            scanningState.value = ScanningState()
            skipBackScanModeIntentArg =
                intent.getBooleanExtra("skip_back_scan_mode_intent_arg", false)
            // "image" takes priority over the flip flag, so an intent carrying both processes the
            // image and never enters FlipDocumentState.
            if (intent.hasExtra("image")) {
                val image = intent.getByteArrayExtra("image")
                if (image != null) {
                    // Processing runs on IO in viewModelScope, which stays alive until the view
                    // model is cleared rather than stopping with the activity.
                    viewModelScope.launch(
                        Dispatchers.IO,
                        block = ProcessCapturedImage(
                            this,
                            JpegImage(image),
                            DocumentCaptureFeedback.DEFAULT,
                            null
                        )
                    )
                }
            } else if (intent.getBooleanExtra("flip_document_mode_intent_arg", false))
                scanningState.value = FlipDocumentState()
            else
                scanningState.value = ScanningState()
        }

        // Permission observation is only launched when the permission is already held; otherwise
        // the request's result comes back through onRequestPermissionsResult.
        if (cameraPermissionLazy.value.hasPermission) {
            if (cameraPermissionLazy.value.hasPermission) {
                lifecycleScope.launch(block = ObserveCameraPermission(this@CaptureIdFrontActivity, null))
            }
        } else {
            cameraPermissionLazy.value.requestPermission()
        }
        // Observed in onStart and removed in onStop, so a destroy event only tears down the
        // camera view while the screen is in the foreground.
        viewModel.destroyEvent.observe(this, destroyObserver)
        // The screen is kept awake only between onStart and onStop.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private class IdBackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disable back button.
        }
    }
}
