package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back

import com.dramevik.mobileid.sdk.features.enrollment.base.BarcodeCallback
import com.dramevik.mobileid.sdk.features.enrollment.base.LaunchCoroutineAction
import com.dramevik.mobileid.sdk.features.enrollment.base.ProgressCallbackAdapter

import kotlinx.coroutines.flow.update

internal suspend fun CaptureIdBackImageActivity.scanBackDocumentJob() {
    viewModel.stateFlow.update { false }
    viewModel.apply { scanDocumentCoordinator.scanDocument(BarcodeCallback(this), ProgressCallbackAdapter(this), LaunchCoroutineAction(this)) }
}
