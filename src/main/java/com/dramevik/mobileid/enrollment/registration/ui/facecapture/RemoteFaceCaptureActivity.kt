/*
 * Runs face capture with remote liveness. The activity builds its view binding by hand and gets a
 * capture service from Koin, wired to the scene surface and to itself as the capture callback. It
 * drives that service's handler through the lifecycle: onResume starts capture on the IO
 * dispatcher once camera permission is granted, onPause stops it and onDestroy destroys it.
 * Results come back through the callback methods: success is processed off the main thread, and
 * failure is logged and passed to a shared failure handler with the intent extras.
 */
package com.dramevik.mobileid.enrollment.registration.ui.facecapture

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.capture.face.api.model.CaptureFeedback
import com.dramevik.mobileid.enrollment.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.ui.overlay.ViewOverlay
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.features.enrollment.R
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.CaptureErrorType
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.RemoteFaceCaptureResult
import enrollment.BaseEnrollmentActivity
import enrollment.CaptureFailureHandler
import enrollment.EnrollmentPolicy
import enrollment.RemoteCaptureCallback
import enrollment.RemoteFaceCaptureBinding
import enrollment.processCaptureResult
import enrollment.startRemoteCapture
import enrollment.withActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemoteFaceCaptureActivity : BaseEnrollmentActivity(), RemoteCaptureCallback {
    private val screenName = "Enrollment: Face capture remote liveness"
    private var binding: RemoteFaceCaptureBinding? = null
    private lateinit var cameraPermission: CameraPermission

    private val navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<EnrollmentNavigator>(EnrollmentNavigator::class, null) { parametersOf(this) }
    }

    /**
     * Resolved on first use with the scene surface, so it must not be touched before onCreate sets
     * the binding, because requireNotNull throws on a null binding.
     */
    private val captureServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<EnrollmentPolicy>(EnrollmentPolicy::class, null) {
            parametersOf(
                requireNotNull(binding).sceneSurface,
                this
            )
        }
    }

    private val captureService by captureServiceLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_registration_face_capture_online_liveness, null, false)
        // viewId follows the view being checked, so the exception below names whichever of the two
        // required views is missing.
        var viewId = R.id.sceneOverlay
        if (ViewBindings.findChildViewById<ViewOverlay>(view, viewId) != null) {
            viewId = R.id.sceneSurface
            val sceneSurface = ViewBindings.findChildViewById<SceneView>(view, viewId)
            if (sceneSurface != null) {
                binding = RemoteFaceCaptureBinding(view as ConstraintLayout, sceneSurface)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                setContentView(requireNotNull(binding).root)
                setTitle(R.string.mid_sdk_welcome_title_scan_face)
                cameraPermission = CameraPermission(this)
                return
            }
        }
        // Reached only when either lookup returns null, which leaves binding and cameraPermission
        // unset.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun onDestroy() {
        super.onDestroy()
        captureService.captureHandler.destroy()
    }

    override fun onFeedback(captureFeedback: CaptureFeedback) {
        // The feedback message is built but not written to the log
        val message = "onCaptureFeedback $captureFeedback"
    }

    override fun onPause() {
        super.onPause()
        captureService.captureHandler.stop()
    }

    override fun onResume() {
        super.onResume()
        // Without permission, only a request is made here, and capture starts on a later onResume
        // that finds permission granted.
        if (cameraPermission.hasPermission) {
            lifecycleScope.launch(Dispatchers.IO) {
                startRemoteCapture(this@RemoteFaceCaptureActivity)
            }
        } else {
            cameraPermission.requestPermission()
        }
    }

    override fun onSuccess(result: RemoteFaceCaptureResult.Success) {
        // The coroutine starts on the lifecycle scope's main dispatcher and switches to IO only
        // while processing the result.
        lifecycleScope.launch {
            withActivity {
                withContext(Dispatchers.IO) {
                    processCaptureResult(this@RemoteFaceCaptureActivity, result)
                }
            }
        }
    }

    override fun onFailure(error: CaptureErrorType) {
        logger.e("Remote capture failed $error")
        // The failure is handled with this activity's intent extras after the error type has been
        // logged.
        CaptureFailureHandler.handle(this, error, intent.extras)
    }

    override val name = screenName
}
