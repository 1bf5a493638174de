/*
 * Writes the back-image status and capture feedback on the IO dispatcher, then switches to Main to
 * clear and navigate to review.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.integrations.smartsdk.document.DocumentCaptureFeedback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun documentFeedbackProcessingCoroutine(
    model: DocumentCaptureViewModel,
    bytesLeft: ByteArray,
    documentCaptureFeedback: DocumentCaptureFeedback
) {
    withContext(Dispatchers.IO) {
        model.updateBackImageStatus(bytesLeft, bytesLeft, documentCaptureFeedback, "")
    }
    // This runs only after the IO update has returned, so navigation never starts before the
    // status is written.
    withContext(Dispatchers.Main) { model.clearAndNavigateReviewJob() }
}
