package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data

/**
 * This class has been deprecated. Use new use-case based API
 *
 */
@Deprecated(message = "This class has been deprecated. Use new use-case based API",replaceWith = ReplaceWith("DocumentCaptureView", "com.dramevik.capture.document.api.DocumentCaptureView"), level = DeprecationLevel.WARNING)
enum class Reflections {
    /**
     * NOT_DETECTED has ordinal 0; swapping entries changes ordinal values and their natural
     * ordering.
     */
    NOT_DETECTED,
    DETECTED
}
