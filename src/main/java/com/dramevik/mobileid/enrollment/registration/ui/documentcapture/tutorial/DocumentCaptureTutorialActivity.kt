/*
 * Runs a two-step document capture tutorial and, when the user proceeds, makes sure the camera
 * permission is held before opening the front-side capture screen. proceed either continues at
 * once or asks for the permission. The permission callback then continues the same way, or on
 * refusal reopens this tutorial or a permission-denied screen. Both ways of continuing clear the
 * flip and image capture counters kept in the shared cache before starting the next activity.
 */
package com.dramevik.mobileid.enrollment.registration.ui.documentcapture.tutorial

import android.content.Intent
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.enrollment.error.CameraPermissionDeniedActivity
import com.dramevik.mobileid.enrollment.registration.ui.documentcapture.front.CaptureIdFrontActivity
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.core.system.permission.Permission
import com.dramevik.mobileid.sdk.core.tools.CounterAttemptHelper
import diagnostics.Diagnostics
import enrollment.DocumentTutorialStep
import enrollment.EnrollmentBaseActivity
import enrollment.FrontCaptureStep
import enrollment.ImageCaptureStep
import org.koin.android.ext.android.getKoinScope

internal class DocumentCaptureTutorialActivity : EnrollmentBaseActivity() {

    private val title = "Enrollment: Document capture tutorial"
    /**
     * Resolved from the Koin scope on first use, under a lock, so the lookup only happens once a
     * counter reset is needed.
     */
    private val cache: Cache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val cameraPermission: Permission by lazy { CameraPermission(this) }

    override suspend fun createTutorialSteps(): List<DocumentTutorialStep> = listOf(
        FrontCaptureStep(this),
        ImageCaptureStep(this)
    )

    /**
     * Counters are reset here only when the camera is already allowed; otherwise the reset waits
     * for the permission callback below.
     */
    override fun proceed() {
        if (cameraPermission.hasPermission) {
            resetAttemptHelpers()
            navigateToNextActivity()
        } else {
            cameraPermission.requestPermission()
        }
    }

    override val name: String get() = title

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The lambda gets whether the camera was granted; both branches call traceComponents
        // before navigating.
        cameraPermission.onRequestPermissionsResult(requestCode, permissions, grantResults) {
            if (it) {
                traceComponents()
                resetAttemptHelpers()
                navigateToNextActivity()
            } else {
                traceComponents()
                // If the system still lets the app ask again, this tutorial is restarted so the
                // user can retry; otherwise the denied screen is opened. This activity finishes
                // either way.
                val next = if (cameraPermission.canRequest()) {
                    DocumentCaptureTutorialActivity::class.java
                } else {
                    CameraPermissionDeniedActivity::class.java
                }
                AndroidNavigator(this).navigate(next)
                finish()
            }
        }
    }

    private fun resetAttemptHelpers() {
        // Each helper is built over the same cache and cleared under its own key.
        CounterAttemptHelper(cache, "KEY_COUNTER_FLIP_CAPTURE").clear()
        CounterAttemptHelper(cache, "KEY_COUNTER_IMAGE_CAPTURE").clear()
    }

    private fun navigateToNextActivity() {
        val intent = Intent(this@DocumentCaptureTutorialActivity, CaptureIdFrontActivity::class.java)
        // Hook run before navigating; any failure in it is ignored
        try {
            Diagnostics.beforeNavigation()
        } catch (e: Exception) {
        }
        startActivity(intent)
    }

    companion object {

        const val INITIAL_INDEX = 0
    }
}
