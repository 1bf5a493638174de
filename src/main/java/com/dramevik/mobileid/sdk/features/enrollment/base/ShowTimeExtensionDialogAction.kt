/*
 * Opens the time-extension accessibility dialog over the front ID capture screen, passing it
 * RetakeFrontAction and CaptureIdFrontFailureAction, both bound to the same activity.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity
import com.dramevik.mobileid.sdk.features.enrollment.ui.accessibility.TimeExtensionAccessibilityDialog

class ShowTimeExtensionDialogAction(private val activity: CaptureIdFrontActivity) {

    fun show() {
        TimeExtensionAccessibilityDialog(
            activity,
            RetakeFrontAction(activity),
            CaptureIdFrontFailureAction(activity)
        ).show()

    }
}
