/*
 * Function object that opens the error screen for the given retry reason when invoked.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentRetryHandler

internal class StartFaceCaptureAction(
    private val activity: RemoteFaceCaptureActivity,
    private val callback: EnrollmentRetryHandler.RetryReason
) : () -> Unit {
    override fun invoke() {
        activity.errorScreenNavigator.showErrorScreen(
            callback,
            activity,
            activity.intent.extras
        )
    }
}
