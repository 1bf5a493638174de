/*
 * Saves a captured document back side into the view model's enrollment data when invoked: the full
 * and cropped images are stored as Base64 strings, the feedback as serialized text, and the
 * barcode unchanged.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.core.tools.toBase64
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.DocumentCaptureFeedback

internal class BackImageFeedbackUpdater(
    private val repository: DocumentCaptureViewModel,
    private val image: ByteArray,
    private val croppedImage: ByteArray,
    private val feedback: DocumentCaptureFeedback,
    private val barcode: String,
) {
    suspend operator fun invoke() {
        repository.logger
        repository.enrollmentData.setBackImage(image.toBase64())
        repository.enrollmentData.setBackImageCropped(croppedImage.toBase64())
        repository.enrollmentData.setBackImageFeedback(repository.json.serialize(feedback))
        repository.enrollmentData.setBackImageBarcode(barcode)
    }
}
