package com.dramevik.mobileid.enrollment.registration.ui.documentcapture.back

import android.graphics.Rect
import com.dramevik.mobileid.common.log.LoggerFactory
import com.microblink.view.CameraEventsListener

/**
 * The back-of-ID capture's camera events: a denied camera permission is asked for again through
 * the screen; a camera error is logged (the screen's timer shows the autofocus hint when nothing is
 * scanned).
 */
class CaptureCameraEventsListener(private val activity: CaptureIDBackActivity) : CameraEventsListener {
    private val log by LoggerFactory()

    override fun onCameraPermissionDenied() {
        activity.requestCameraPermission()
    }

    override fun onError(exc: Throwable) {
        log.e("Camera error", exc)
    }

    override fun onCameraPreviewStarted() = Unit
    override fun onCameraPreviewStopped() = Unit
    override fun onAutofocusFailed() = Unit
    override fun onAutofocusStarted(areas: Array<Rect>?) = Unit
    override fun onAutofocusStopped(areas: Array<Rect>?) = Unit
}
