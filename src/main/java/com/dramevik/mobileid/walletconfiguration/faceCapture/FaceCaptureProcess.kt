/*
 * Closed set of face capture processes, each carrying a fixed string name.
 */
package com.dramevik.mobileid.walletconfiguration.faceCapture

sealed class FaceCaptureProcess(val name: String) {

    object Enrollment : FaceCaptureProcess("ENROLLMENT")

    object OnlineAuth : FaceCaptureProcess("ONLINE_AUTHENTICATION")

    object Unlock : FaceCaptureProcess("UNLOCK")
}
