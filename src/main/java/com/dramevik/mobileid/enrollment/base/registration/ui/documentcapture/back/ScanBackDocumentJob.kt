package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back

import com.dramevik.mobileid.sdk.features.enrollment.base.ErrorInfo
import com.dramevik.mobileid.sdk.features.enrollment.base.LaunchCoroutineAction
import com.dramevik.mobileid.sdk.features.enrollment.base.ProgressCallbackAdapter

import kotlinx.coroutines.flow.update

internal suspend fun CaptureIdBackImageActivity.scanBackDocumentJob() {
    viewModel.stateFlow.update { false }
    viewModel.apply { documentImagesStore.scanDocument(ErrorInfo(this), ProgressCallbackAdapter(this), LaunchCoroutineAction(this)) }
}
