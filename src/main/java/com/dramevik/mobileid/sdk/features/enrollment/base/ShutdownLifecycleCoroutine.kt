/*
 * Stops the face capture lifecycle coordinator without destroying it.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity

internal suspend fun FaceCaptureActivity.shutdownLifecycle() : Unit {
    lifecycleCoordinatorData.action { stop() }
}
