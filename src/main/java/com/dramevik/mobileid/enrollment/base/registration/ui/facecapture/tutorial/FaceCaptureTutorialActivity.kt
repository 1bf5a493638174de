package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.tutorial

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.RemoteFaceCaptureActivity
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.core.system.permission.Permission
import com.dramevik.mobileid.sdk.features.enrollment.base.BaseEnrollmentActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureRequest
import com.dramevik.mobileid.sdk.features.enrollment.base.ConfigSource
import com.dramevik.mobileid.sdk.features.enrollment.base.ButtonStyle
import com.dramevik.mobileid.sdk.features.enrollment.base.LivenessStepProvider
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.CameraPermissionDeniedActivity
import guard.LaunchGuard
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class FaceCaptureTutorialActivity : BaseEnrollmentActivity() {

    private val flowController: Lazy<LivenessStepProvider> = inject { parametersOf(this, tutorialLaunch.value.faceCaptureMode) }

    override val name = "Enrollment: Face capture tutorial"

    private val cameraPermission: Lazy<Permission> = lazy { CameraPermission(this) }

    private val presenter: Lazy<Any> = inject()

    private val tutorialLaunch = lazy {
        val mode = intent.getSerializableExtra("FaceCaptureTutorialMode") as? ConfigSource
            ?: ConfigSource.LOCAL

        val intent = when (mode) {
            ConfigSource.LOCAL -> Intent(applicationContext, FaceCaptureActivity::class.java).apply {
                putExtra("FaceCaptureTutorialMode", ConfigSource.LOCAL)
            }
            ConfigSource.REMOTE -> Intent(applicationContext, RemoteFaceCaptureActivity::class.java).apply {
                putExtra("FaceLiveSessionId", this@FaceCaptureTutorialActivity.intent.getStringExtra("FaceLiveSessionId"))
                putExtra("LivenessParameters", this@FaceCaptureTutorialActivity.intent.getSerializableExtra("LivenessParameters"))
                putExtra("FaceCaptureTutorialMode", ConfigSource.REMOTE)
            }
        }

        FaceCaptureRequest(mode, intent)
    }

    override suspend fun loadSteps(): List<ButtonStyle> =
        flowController.value.buildSteps {
            lifecycleScope.launch { onTutorialCompleted() }
        }

    override fun onTutorialCompleted() {
        when {
            cameraPermission.value.hasPermission -> {
                val captureIntent = tutorialLaunch.value.faceCaptureIntent
                try {
                    LaunchGuard.check()
                } catch (e: Exception) {
                    // A failed check does not stop the launch.
                }
                startActivity(captureIntent)
            }
            else -> cameraPermission.value.requestPermission()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraPermission.value.onRequestPermissionsResult(requestCode, permissions, grantResults) {
            if (it) {
                val captureIntent = tutorialLaunch.value.faceCaptureIntent
                try {
                    LaunchGuard.check()
                } catch (e: Exception) {
                    // A failed check does not stop the launch.
                }
                startActivity(captureIntent)
            } else {
                AndroidNavigator(this).navigate(CameraPermissionDeniedActivity::class.java)
                finish()
            }
        }
    }
}
