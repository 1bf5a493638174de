/*
 * Groups capture timeouts, image, recording and document options, a correlation ID and optional
 * pre-signed URLs in one value.
 */
package com.dramevik.mscprovider

data class AdjudicationSettings(
    val correlationId: String?,
    val captureSideTimeout: Int,
    val swapDocumentTimeout: Int,
    val imageOptions: DocumentImageOptions,
    val recordingOptions: RecordingOptions2?,
    val urls: PreSignedUrls?,
    val documentOptions: DocumentOptions
)
