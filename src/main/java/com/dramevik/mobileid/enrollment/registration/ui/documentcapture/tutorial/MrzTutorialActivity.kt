/*
 * Runs a two-step MRZ tutorial and, when the user proceeds, makes sure the camera permission is
 * held before opening the MRZ capture screen. proceed continues at once or requests the
 * permission. The permission callback either continues the same way, or on refusal reopens this
 * tutorial or a permission-denied screen. Continuing always clears the flip and image capture
 * counters in the shared cache first. A separate path, showNoMrzError, sends the user to the
 * liveness error screen with a reason attached.
 */
package com.dramevik.mobileid.enrollment.registration.ui.documentcapture.tutorial

import android.content.Intent
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.CameraPermissionDeniedActivity
import com.dramevik.mobileid.enrollment.base.error.ErrorLivenessActivity
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.CaptureMrzActivity
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.system.Navigator
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.core.system.permission.Permission
import com.dramevik.mobileid.sdk.core.tools.CounterAttemptHelper
import diagnostics.Diagnostics
import enrollment.ErrorCatalog
import enrollment.EnrollmentBaseActivity
import enrollment.MrzCaptureStep
import enrollment.MrzCheckStep
import enrollment.MrzTutorialStep
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class MrzTutorialActivity : EnrollmentBaseActivity() {

    private val title = "Enrollment: MRZ check tutorial"
    /**
     * Looked up from the Koin scope on first access, guarded by a lock, so it is not resolved
     * until a counter reset happens.
     */
    private val cache: Cache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val cameraPermission: Permission by lazy { CameraPermission(this) }

    override suspend fun createTutorialSteps(): List<MrzTutorialStep> = listOf(
        MrzCaptureStep(this),
        MrzCheckStep(this)
    )

    /**
     * When permission is missing the counters are left as they are; they are reset later in the
     * permission callback if the user grants it.
     */
    override fun proceed() {
        if (cameraPermission.hasPermission) {
            resetAttemptHelpers()
            navigateToNextActivity()
        } else {
            cameraPermission.requestPermission()
        }
    }

    override fun showNoMrzError() {
        // The enum constant's name, not the enum itself, is put into the bundle under
        // "next_action", so the error screen must read it back as a string.
        val reason = ErrorCatalog.ErrorLivenessReason.NO_MRZ_DOCUMENT
        (AndroidNavigator(this) as Navigator).navigate(ErrorLivenessActivity::class.java, {
            putString(
                "next_action",
                reason.name
            )
        }, {})
    }

    override val name: String get() = title

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The lambda gets whether the camera was granted; traceComponents runs in both branches
        // before any navigation.
        cameraPermission.onRequestPermissionsResult(requestCode, permissions, grantResults) {
            if (it) {
                traceComponents()
                resetAttemptHelpers()
                navigateToNextActivity()
            } else {
                traceComponents()
                // While the permission can still be requested this tutorial is reopened for
                // another try; once it cannot, the denied screen is shown. This activity finishes
                // in both cases.
                val next = if (cameraPermission.canRequest()) {
                    MrzTutorialActivity::class.java
                } else {
                    CameraPermissionDeniedActivity::class.java
                }
                AndroidNavigator(this).navigate(next)
                finish()
            }
        }
    }

    private fun resetAttemptHelpers() {
        // Two helpers share one cache, and each clears only its own key.
        CounterAttemptHelper(cache, "KEY_COUNTER_FLIP_CAPTURE").clear()
        CounterAttemptHelper(cache, "KEY_COUNTER_IMAGE_CAPTURE").clear()
    }

    private fun navigateToNextActivity() {
        val intent = Intent(this@MrzTutorialActivity, CaptureMrzActivity::class.java)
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
