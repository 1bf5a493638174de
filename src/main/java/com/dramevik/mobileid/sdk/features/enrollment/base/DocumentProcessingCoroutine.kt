package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.core.tools.toBase64
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.DocumentCaptureFeedback

internal class DocumentProcessingCoroutine(
  private val session: CaptureIdFrontViewModel,
  private val frontImage: ByteArray,
  private val frontImageCropped: ByteArray,
  private val feedback: DocumentCaptureFeedback,
) {

  suspend operator fun invoke() {
    session.documentImagesStore.cache["FrontImage"] = frontImage.toBase64()
    session.documentImagesStore.cache["FrontImageCropped"] = frontImageCropped.toBase64()
    session.documentImagesStore.cache["FrontImageFeedback"] = session.json.serialize(feedback)
  }

}
