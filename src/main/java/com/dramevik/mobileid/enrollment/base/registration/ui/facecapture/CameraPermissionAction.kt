/*
 * Starts remote face capture if the activity already holds camera permission, otherwise asks for
 * it; the activity calls it as a plain function.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import androidx.lifecycle.lifecycleScope

import com.dramevik.mobileid.sdk.features.enrollment.base.RemoteFaceCaptureStartCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraPermissionAction(private val activity: RemoteFaceCaptureActivity) : () -> Unit {
    override fun invoke() {
        if (activity.cameraPermission.hasPermission) {
            // Capture runs on the IO dispatcher in the activity's lifecycle scope, so it is
            // cancelled when that lifecycle ends.
            activity.lifecycleScope.launch(Dispatchers.IO) { RemoteFaceCaptureStartCoroutine(activity)() }
        } else {
            activity.cameraPermission.requestPermission()
        }
    }
}
