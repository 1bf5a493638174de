package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity

class CaptureIdFrontStopCollector(private val activity: CaptureIdFrontActivity) {

    suspend fun onEnabledChanged(value: Boolean) {
        if (value) {
            requireNotNull(activity.binding).morphoSurfaceView.onDestroy()
        }
    }
}
