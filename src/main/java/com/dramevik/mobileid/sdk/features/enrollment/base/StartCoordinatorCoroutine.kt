/*
 * Lets suspend code start the capture id front view model.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

internal suspend fun CaptureIdFrontViewModel.startCoordinator(): Unit {
    start()
}
