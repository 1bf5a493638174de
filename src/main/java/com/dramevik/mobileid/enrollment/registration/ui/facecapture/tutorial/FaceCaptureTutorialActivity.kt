/*
 * Shows the face capture tutorial and, once the controller signals readiness, checks the camera
 * permission and opens the local or remote capture screen chosen by the intent's mode. The
 * controller and dependencies are resolved lazily from Koin on first use, so the intent must
 * already be set by then. A granted permission, whether held already or granted after the request,
 * leads to startCapture. A denial reopens this screen or moves to the denied screen, then finishes
 * this one.
 */
package com.dramevik.mobileid.enrollment.registration.ui.facecapture.tutorial

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.enrollment.error.CameraPermissionDeniedActivity
import com.dramevik.mobileid.enrollment.registration.ui.facecapture.FaceCaptureActivity
import com.dramevik.mobileid.enrollment.registration.ui.facecapture.RemoteFaceCaptureActivity
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.core.system.permission.Permission
import diagnostics.Diagnostics
import enrollment.DocumentTutorialStep
import enrollment.EnrollmentBaseActivity
import enrollment.EnrollmentRequest
import enrollment.FaceCaptureTutorialMode
import enrollment.TutorialDependencies
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

internal class FaceCaptureTutorialActivity : EnrollmentBaseActivity() {

    /**
     * Lazy, so the permission helper is created only when the permission is first checked.
     */
    private val cameraPermission = lazy { CameraPermission(this) }

    private val tutorialDependencies: TutorialDependencies by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ActivityKoinLookup(this)
    )

    /**
     * The parameters are built only when the controller is first resolved, so the mode is read
     * from the intent at that moment.
     */
    private val controller: EnrollmentRequest by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ActivityKoinLookupWithParams(this, ActivityParametersProvider(this))
    )
    private val screenName: String = "Enrollment: Face capture tutorial"

    /**
     * Runs the tutorial through the controller.
     */
    override suspend fun runTutorial(): List<DocumentTutorialStep> =
        controller.execute {
            // Launching in the lifecycle scope runs the permission check in a coroutine that is
            // cancelled when the activity is destroyed.
            lifecycleScope.launch { checkPermissionAndStart() }
        }

    override fun checkPermissionAndStart() {
        if (cameraPermission.value.hasPermission) {
            startCapture()
        } else {
            cameraPermission.value.requestPermission()
        }
    }

    private fun startCapture() {
        // This uses the same fallback to LOCAL as the parameters provider, so the controller and
        // the chosen capture screen agree on the mode.
        val tutorialMode =
            intent.getSerializableExtra("FaceCaptureTutorialMode") as? FaceCaptureTutorialMode
                ?: FaceCaptureTutorialMode.LOCAL

        val intent = when (tutorialMode) {
            FaceCaptureTutorialMode.LOCAL ->
                Intent(this, FaceCaptureActivity::class.java).apply {
                    putExtra("FaceCaptureTutorialMode", FaceCaptureTutorialMode.LOCAL)
                }

            FaceCaptureTutorialMode.REMOTE ->
                Intent(this, RemoteFaceCaptureActivity::class.java).apply {
                    // The session id and liveness parameters are copied from this activity's own
                    // intent to the remote capture screen.
                    putExtra("FaceLiveSessionId", getIntent().getStringExtra("FaceLiveSessionId"))
                    putExtra("LivenessParameters", getIntent().getSerializableExtra("LivenessParameters"))
                    putExtra("FaceCaptureTutorialMode", FaceCaptureTutorialMode.REMOTE)
                }
        }

        // Failures here must not keep the capture from starting
        try {
            Diagnostics.run()
        } catch (e: Exception) {
        }

        startActivity(intent)
    }

    override val name: String get() {
        return screenName
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is passed to the permission helper, which reports the outcome through the
        // callback below.
        cameraPermission.value.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        ) { isGranted ->
            if (isGranted) {
                logger().javaClass
                startCapture()
            } else {
                logger().javaClass
                // Reopen this screen while the permission can still be requested
                val classToNavigate = if (cameraPermission.value.canRequest()) {
                    FaceCaptureTutorialActivity::class.java
                } else {
                    CameraPermissionDeniedActivity::class.java
                }
                AndroidNavigator(this).navigate(classToNavigate as Class<*>)
                // Finishing removes this instance, so only the screen just navigated to stays on
                // the back stack.
                finish()
            }
        }
    }
}
