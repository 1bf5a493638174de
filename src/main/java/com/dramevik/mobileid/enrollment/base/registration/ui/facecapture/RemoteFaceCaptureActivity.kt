/*
 * Shows a face capture scene, asks for camera permission on each resume, and starts a remote face
 * capture on the IO dispatcher once permission is granted. Results come back through the
 * FaceCaptureCallback methods. On success, the result is announced through the accessibility
 * reader, and its metadata is sent on IO while a loader is shown. On error, the enrollment
 * coordinator is stopped and the error screen navigator decides what happens next. The coordinator
 * comes from the injected face capture listener; it is stopped on pause and destroyed on destroy.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.features.enrollment.base.BaseEnrollmentActivity2
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureTimeoutCheck
import com.dramevik.mobileid.sdk.features.enrollment.base.ErrorScreenNavigator
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureCallback
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureListener
import com.dramevik.mobileid.sdk.features.enrollment.base.metadataSendingCoroutine
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import com.dramevik.mobileid.sdk.features.enrollment.base.RemoteFaceCaptureStartCoroutine
import com.dramevik.mobileid.sdk.features.enrollment.base.SceneLayoutBinding
import com.dramevik.mobileid.sdk.features.enrollment.base.withLoader
import com.dramevik.mobileid.sdk.features.enrollment.ui.accessibility.TimeExtensionAccessibilityDialog
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.CaptureErrorType
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.RemoteFaceCaptureResult
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.CustomAccessibilityReader
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.CustomFaceCaptureInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class RemoteFaceCaptureActivity : BaseEnrollmentActivity2(), FaceCaptureCallback {
    private var binding: SceneLayoutBinding? = null

    private val screenName = "Enrollment: Face capture remote liveness"

    internal val enrollmentNavigator: EnrollmentNavigator by inject { parametersOf(this) }
    /**
     * Koin resolves this lazily on first access, so requireNotNull throws if it is first used
     * before onCreate assigns binding.
     */
    internal val faceCaptureListener: FaceCaptureListener by inject { parametersOf(requireNotNull(binding).sceneView, this) }
    internal val errorScreenNavigator: ErrorScreenNavigator by inject()

    internal val accessibilityReader: CustomAccessibilityReader by inject()

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var cameraPermission: CameraPermission

    override val name: String get() = screenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wraps the inflated root, cast to ConstraintLayout, and its sceneSurface child in a
        // SceneLayoutBinding; the cast throws if the layout root is another view type.
        binding = layoutInflater.inflate(R.layout.activity_registration_face_capture, null, false).let { SceneLayoutBinding(it as ConstraintLayout, it.findViewById(R.id.sceneSurface)) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setContentView(requireNotNull(binding).root)
        setTitle(R.string.mid_sdk_welcome_title_scan_face)

        cameraPermission = CameraPermission(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        faceCaptureListener.enrollmentCoordinator.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Capture stops whenever the activity is paused; onResume starts it again when permission
        // is held.
        faceCaptureListener.enrollmentCoordinator.stop()
    }

    override fun onResume() {
        super.onResume()
        // Without permission, only the request is made and no capture is started in this pass.
        if (!cameraPermission.hasPermission) {
            cameraPermission.requestPermission()
        } else {
            // Starting the capture runs on IO so it does not block the main thread.
            lifecycleScope.launch(Dispatchers.IO) { RemoteFaceCaptureStartCoroutine(this@RemoteFaceCaptureActivity)() }
        }
    }

    override fun onCaptureSuccess(result: RemoteFaceCaptureResult.Success) {
        accessibilityReader.read(CustomFaceCaptureInfo.Success)
        // lifecycleScope runs on the main dispatcher, so withLoader can update the UI while the
        // metadata sending switches to IO.
        lifecycleScope.launch {
            withLoader(this@RemoteFaceCaptureActivity) {
                withContext(Dispatchers.IO) { metadataSendingCoroutine(this@RemoteFaceCaptureActivity, result) }
            }
        }
    }

    override fun onCaptureError(error: CaptureErrorType) {
        log.e("Remote capture failed $error")
        lifecycleScope.launch {
            // The coordinator is stopped before the navigator is consulted, so capture is not
            // running while the error path is handled.
            faceCaptureListener.enrollmentCoordinator.stop()

            // The first lambda receives a next action and shows a dialog that offers a camera
            // permission action and a capture restart with that action. The second lambda
            // announces the failure through the accessibility reader. A CaptureTimeoutCheck built
            // from this error is passed in as well.
            errorScreenNavigator.handleNextAction(this@RemoteFaceCaptureActivity, intent.extras,
                { nextAction ->
                    TimeExtensionAccessibilityDialog(
                        this@RemoteFaceCaptureActivity,
                        CameraPermissionAction(this@RemoteFaceCaptureActivity),
                        StartFaceCaptureAction(this@RemoteFaceCaptureActivity, nextAction)
                    ).show()
                },
                { accessibilityReader.read(CustomFaceCaptureInfo.Failure) },
                CaptureTimeoutCheck(error)
            )
        }
    }
}
