/*
 * Runs one MRZ camera capture and returns its outcome to the caller as an activity result.
 * onCreate binds the layout to CaptureMrzViewModel and blocks back presses. onResume either asks
 * for the camera permission or starts the scan on an IO coroutine, which collects captureMrzResult
 * through CaptureResultHandler. That handler ends the activity through finishProcessWithSuccess or
 * finishWithError, and it can call showAccessibilityDialog. A refused permission instead opens
 * CameraPermissionDeniedActivity and closes this screen.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.system.AccessibilityFontScalingProvider
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.mrz.CaptureResultHandler
import com.dramevik.mobileid.sdk.features.enrollment.mrz.ShowTimeExtensionDialog
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding.ActivityCaptureMrzBinding
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzError
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.CaptureMrzViewModel
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.CameraPermissionDeniedActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class CaptureMrzActivity : AppCompatActivity(), KoinComponent {

    internal val log by LoggerFactory()

    internal val captureMrzViewModel: CaptureMrzViewModel by viewModel()

    // Data binding object for xml, set inside onCreate.
    private var binding: ActivityCaptureMrzBinding? = null

    /**
     * Lazy, so CameraPermission is built on first use from a fully constructed activity instead of
     * during field initialisation.
     */
    private val cameraPermission = lazy { CameraPermission(this) }

    // Scan coroutine started by the latest resume; cancelled in onPause.
    private var scanJob: Job? = null

    /**
     * KoinComponent lookups made through this activity resolve against DependenciesStore.koin.
     */
    override fun getKoin(): Koin = DependenciesStore.koin
    /**
     * Wraps the base context before the activity uses it, so resources resolved here follow
     * AccessibilityFontScalingProvider's font scaling.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AccessibilityFontScalingProvider.getDecoratedContext(newBase))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Use Data Binding
        val binding = DataBindingUtil.setContentView<ActivityCaptureMrzBinding>(this, R.layout.activity_capture_mrz)
        // Without a lifecycle owner, observable view model data bound in the layout would not
        // refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = captureMrzViewModel
        this.binding = binding

        supportActionBar?.hide()
        // An enabled callback with an empty body consumes every back press. The screen can then
        // only close through the success, error or permission-denied paths.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back navigation is intentionally disabled during capture.
            }
        })
    }

    /**
     * Keeps the screen on and starts scanning if the camera permission is granted,
     * otherwise asks for the permission.
     */
    override fun onResume() {
        super.onResume()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The answer arrives asynchronously in onRequestPermissionsResult, and the scan is not
        // started on this resume.
        if (!cameraPermission.value.hasPermission) {
            cameraPermission.value.requestPermission()
        } else {
            // Every resume with permission launches a new scan coroutine. onPause cancels
            // it when the activity leaves the foreground.
            scanJob = lifecycleScope.launch(Dispatchers.IO) { initializeScan() }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraPermission.value.onRequestPermissionsResult(requestCode, permissions, grantResults) { hasPermission ->
            if (hasPermission) {
                log.debug("Camera permission granted")
                // Recreating the activity runs onResume again, which now sees the permission and
                // starts the scan.
                recreate()
            } else {
                log.debug("Camera permission not granted")
                cameraPermissionNotGranted()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        scanJob?.cancel()
        scanJob = null
        // Lets the view model release capture work while the screen is not in the foreground.
        captureMrzViewModel.onPause()
    }

    /**
     * Releases the camera surface.
     */
    override fun onDestroy() {
        super.onDestroy()
        log.debug("onDestroy")
        // Binding is assigned in onCreate, so it is non-null here. requireNotNull would throw
        // otherwise.
        requireNotNull(binding).morphoSurfaceView.onDestroy()
    }

    private fun cameraPermissionNotGranted() {
        AndroidNavigator(this).navigate(CameraPermissionDeniedActivity::class.java)
        // Finishing removes this screen, so leaving the denied screen does not come back to a
        // camera without permission.
        finish()
    }

    private suspend fun initializeScan() {
        log.debug("initializeScan")
        captureMrzViewModel.initializeScan()
        // Register CaptureMrzResult collector to trigger finishProcessWithSuccess or finishWithError
        captureMrzViewModel.captureMrzResult.collectLatest(CaptureResultHandler(this)::handle)
    }

    internal suspend fun showAccessibilityDialog() {
        // The scan collects on Dispatchers.IO, so showing UI needs a switch to the main thread.
        withContext(Dispatchers.Main) {
            ShowTimeExtensionDialog(this@CaptureMrzActivity).show()
        }
    }

    internal fun finishProcessWithSuccess(mrzLines: List<String>) {
        // The caller reads the lines as a String array under MRZ_LINES.
        val intent = Intent().putExtra(MRZ_LINES, mrzLines.toTypedArray())
        log.debug("finishProcessWithSuccess")
        requireNotNull(binding).morphoSurfaceView.onDestroy()
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    internal fun finishWithError(error: MrzError) {
        log.debug("finishProcessWithError = $error")

        val intent = Intent().putExtra(MRZ_ERROR_TYPE, error)
        log.debug("finishProcessWithError")
        requireNotNull(binding).morphoSurfaceView.onDestroy()
        // A cancelled result still carries the MrzError under MRZ_ERROR_TYPE, so the caller can
        // tell the kind of failure.
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    companion object {
        /**
         * Intent extra keys shared with whoever reads this activity's result.
         */
        const val MRZ_LINES = "MRZ_LINES"
        const val MRZ_ERROR_TYPE = "MRZ_ERROR_TYPE"
    }
}
