/*
 * Runs fingerprint capture on a scene view inside the enrollment flow. The view model is built
 * from the activity, the SceneView in the layout and a capture mode taken from the intent. A
 * permission gate controls startup: onResume initializes capture when permissions are held and
 * otherwise requests them, and the result callback then initializes or finishes. Pause and destroy
 * are forwarded to the view model as coroutines, and back presses ask for confirmation before
 * leaving.
 */
package com.dramevik.mobileid.enrollment.registration.ui.fingercapture

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.mobileid.common.permission.PermissionGate
import com.dramevik.mobileid.common.permission.PermissionHelperImpl
import com.dortavan.eid.R.id as ViewIds
import com.dortavan.eid.R.layout as LayoutIds
import com.dortavan.eid.R.string as StringIds
import com.dramevik.mobileid.enrollment.FingerCaptureBinding
import com.dramevik.mobileid.enrollment.registration.ui.BaseEnrollmentActivity
import com.dramevik.mobileid.enrollment.registration.ui.common.ExitConfirmDialog
import lib.bio.capture.sdk.api.model.mode.CaptureMode
import kotlinx.coroutines.launch
import androidx.annotation.Keep
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Keep
class FingerCaptureActivity : BaseEnrollmentActivity() {

    override val name: String = "Enrollment: Finger capture"

    // View model resolved from the dependency container with the activity, its scene view and the capture mode
    private val viewModel: FingerCaptureViewModel by viewModel {
        // Koin evaluates these parameters when the view model is first created, which is its first
        // use in onCreate after setContentView, so findViewById finds the scene surface. A missing
        // or null extra falls back to FINGERPRINT_RIGHT_HAND.
        parametersOf(
            this@FingerCaptureActivity, findViewById<SceneView>(ViewIds.sceneSurface),
            intent.extras?.getSerializable("finger_capture_key_bio_capture_mode")
                ?: CaptureMode.FINGERPRINT_RIGHT_HAND
        )
    }

    /**
     * Assigned in onCreate, which always runs before onResume and the permission callback read it.
     */
    private lateinit var permissionHelper: PermissionGate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: FingerCaptureBinding =
                DataBindingUtil.setContentView(this, LayoutIds.activity_finger_capture)
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel

        setTitle(StringIds.welcome_title_scan_finger)

        permissionHelper = PermissionHelperImpl(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // viewModelScope uses Dispatchers.Main.immediate, so onDestroyed starts at once on the
        // main thread and may continue after suspending.
        viewModel.viewModelScope.launch {
            viewModel.onDestroyed()
        }
    }

    override fun onResume() {
        super.onResume()
        // When permissions are missing, the request result comes back through
        // onRequestPermissionsResult and not through this branch.
        if (permissionHelper.hasPermissions()) {
            viewModel.initialize()
        } else {
            permissionHelper.requestPermissions()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.viewModelScope.launch {
            viewModel.onPaused()
        }
    }

    override fun onBackPressed() {
        // The activity does not finish here; the confirmation dialog decides whether the user
        // leaves.
        ExitConfirmDialog(this).create().show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If permission is refused, the activity closes because capture cannot start.
        permissionHelper.onPermissionsResult(requestCode, permissions, grantResults) { granted ->
            if (granted) {
                viewModel.initialize()
            } else {
                finish()
            }
        }
    }
}
