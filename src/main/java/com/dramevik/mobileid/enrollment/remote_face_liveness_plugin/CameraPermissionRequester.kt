/*
 * Asks for the camera permission through the activity's result registry, unless it is granted
 * already, and hands the answer to the caller.
 */
package com.dramevik.mobileid.enrollment.remote_face_liveness_plugin

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission

class CameraPermissionRequester internal constructor(
    private val cameraPermission: CameraPermission,
    private val activityResultRegistry: ActivityResultRegistry,
    private val requestPermissionContract: ActivityResultContracts.RequestPermission
) {

    fun request(onResult: (granted: Boolean) -> Unit) {
        if (cameraPermission.hasPermission) {
            onResult(true)
            return
        }
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = activityResultRegistry.register("remote_face_liveness_camera", requestPermissionContract) { granted ->
            launcher.unregister()
            onResult(granted)
        }
        launcher.launch(cameraPermission.permissionName)
    }
}
