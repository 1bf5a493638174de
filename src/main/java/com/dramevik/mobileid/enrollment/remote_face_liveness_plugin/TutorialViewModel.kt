/*
 * State and actions of the device position tutorial: the session values that go on to the capture,
 * the camera permission that the capture needs, the menu, and the cancel of the session.
 */
package com.dramevik.mobileid.enrollment.remote_face_liveness_plugin

import androidx.navigation.NavController
import com.dramevik.mobileid.enrollment.remote.faceliveness.api.RemoteFaceLivenessApiLifecycle
import com.dramevik.mobileid.internal.credentials.CredentialRecord

class TutorialViewModel(
    val sessionId: String,
    val livenessType: String,
    val canRetry: Boolean,
    val captureLimit: Int,
    private val apiLifecycle: RemoteFaceLivenessApiLifecycle,
    private val cameraPermissionRequester: CameraPermissionRequester,
    val navController: NavController,
) {

    /** The accessibility menu is the host's menu. */
    val accessibilityMenuHandler: RemoteFaceLivenessApiLifecycle get() = apiLifecycle

    /**
     * The tutorial's next step: the capture begins once the camera is granted; a denial leaves the
     * tutorial on screen. The stored credentials change nothing in it.
     */
    fun createNextAction(credentials: List<CredentialRecord>): (begin: () -> Unit) -> Unit = { begin ->
        cameraPermissionRequester.request { granted -> if (granted) begin() }
    }

    suspend fun cancelSession() {
        apiLifecycle.onCancel(sessionId)
    }
}
