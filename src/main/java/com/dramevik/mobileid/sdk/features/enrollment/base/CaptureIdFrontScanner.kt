package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity
import kotlinx.coroutines.flow.update

internal class CaptureIdFrontScanner(private val activity: CaptureIdFrontActivity) {

    suspend fun scan() {
        val viewModel = activity.viewModel

        // Clears the busy state before the scan starts, so the screen is not left blocked while
        // the coordinator drives the camera.
        viewModel.busyFlow.update { false }

        // The three handlers all wrap the same view model, so capture, error and timeout report to
        // one screen state.
        viewModel.scanDocumentCoordinator.scanDocument(
            onSuccess = BarcodeDetectionCallback(viewModel),
            onError = IntCallback(viewModel),
            onTimeout = LaunchInViewModelLambda(viewModel)
        )
    }
}
