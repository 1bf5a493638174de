package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.integrations.smartsdk.document.DocumentCaptureFeedback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CaptureFeedbackSubmitter(
    private val presenter: CaptureIdFrontViewModel,
    private val imageBytes: ByteArray,
    private val feedback: DocumentCaptureFeedback
) {

    suspend fun submit() {
        withContext(Dispatchers.IO) {
            DocumentProcessingCoroutine(
                session = presenter,
                frontImage = imageBytes,
                frontImageCropped = imageBytes,
                feedback = feedback
            )()
        }
        withContext(Dispatchers.Main) { CaptureBackDocumentAction(presenter).execute() }
    }
}
