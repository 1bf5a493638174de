/*
 * Runs the face capture activity's lifecycle setup, then, on the main thread, applies the
 * activity's capture state action and starts the lifecycle, in that order.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sets up and then starts the face capture flow */
class FaceCaptureSetupCoroutine(private val activity: FaceCaptureActivity) {

    suspend operator fun invoke() {
        activity.logger

        // Setup runs on the caller's dispatcher and finishes before any main-thread work begins.
        activity.lifecycleData.action { it.setup() }

        withContext(Dispatchers.Main) {
            withContext(Dispatchers.Main) { activity.captureStateAction() }
            activity.lifecycleData.action { it.start() }
        }
    }
}
