/*
 * Sealed result of a remote face capture: Success carries encrypted metadata, master secret and
 * face image, while Failure carries a code, an error type and a message.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

import com.dramevik.smartsdk.capture.results.EncryptedMetadata

sealed interface RemoteFaceCaptureResult {
    class Success(
        val metadata: EncryptedMetadata,
        val masterSecretKey: MasterSecretData,
        val faceImage: FaceImageData
    ) : RemoteFaceCaptureResult

    /**
     * code defaults to 0 and message to an empty string, though message may also be null.
     */
    class Failure(
        val code: Int = 0,
        val captureErrorType: CaptureErrorType,
        val message: String? = ""
    ) : RemoteFaceCaptureResult
}
