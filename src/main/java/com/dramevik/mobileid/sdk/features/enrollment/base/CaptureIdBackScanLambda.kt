/*
 * Starts a back-of-ID scan: it resets the view model's isIdBackDocumentCaptured flag to false,
 * then calls its document scanner with an ErrorInfo2, a CaptureResult2 and a CredentialsStore,
 * each built from that view model.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back.CaptureIdBackImageActivity
import kotlinx.coroutines.flow.update

public class CaptureIdBackScanLambda(
    private val activity: CaptureIdBackImageActivity,
) {
    public suspend operator fun invoke() {
        activity.viewModel.also { viewModel ->
            viewModel.isIdBackDocumentCaptured.update { false }
            viewModel.documentScanner.scanDocument(
                ErrorInfo2(viewModel),
                CaptureResult2(viewModel),
                CredentialsStore(viewModel)
            )
        }
    }
}
