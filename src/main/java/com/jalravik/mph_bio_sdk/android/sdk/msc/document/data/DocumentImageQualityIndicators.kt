package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data

/**
 * This class has been deprecated. Use new use-case based API
 *
 */
@Deprecated(message = "This class has been deprecated. Use new use-case based API",replaceWith = ReplaceWith("DocumentCaptureView", "com.dramevik.capture.document.api.DocumentCaptureView"), level = DeprecationLevel.WARNING)
data class DocumentImageQualityIndicators(
        val integrity: Integrity,
        val sharpness: Sharpness,
        val reflections: Reflections,
        val lighting: Lighting
)
