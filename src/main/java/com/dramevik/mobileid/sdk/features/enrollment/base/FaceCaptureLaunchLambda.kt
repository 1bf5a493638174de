/*
 * On invocation, launches a coroutine in the face capture activity's lifecycle scope and calls
 * start inside the action block of lifecycleCoordinatorData.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.lifecycle.lifecycleScope

import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity

import kotlinx.coroutines.launch

class FaceCaptureLaunchLambda(
    private val activity: FaceCaptureActivity
) : () -> Unit {
    override fun invoke() {

        with(activity) {
            lifecycleScope.launch {
                activity.lifecycleCoordinatorData.action {
                    start()
                }
            }
        }
    }
}
