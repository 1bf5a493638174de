package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data

/**
 * This class has been deprecated. Use new use-case based API
 *
 */
@Deprecated(message = "This class has been deprecated. Use new use-case based API",replaceWith = ReplaceWith("DocumentCaptureView", "com.dramevik.capture.document.api.DocumentCaptureView"), level = DeprecationLevel.WARNING)
enum class Integrity {
    /**
     * Declared first, so NOT_OK has ordinal 0; reordering changes ordinal values and comparisons.
     */
    NOT_OK,
    OK
}
