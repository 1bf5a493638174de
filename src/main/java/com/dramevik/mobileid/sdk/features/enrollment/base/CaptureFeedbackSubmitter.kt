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
        withContext(
            Dispatchers.IO,
            DocumentProcessingCoroutine(
                presenter = presenter,
                faceImageBytes = imageBytes,
                documentImageData = imageBytes,
                documentCaptureFeedback = feedback
            )
        )
        withContext(Dispatchers.Main, CaptureBackDocumentAction(presenter))
    }
}
