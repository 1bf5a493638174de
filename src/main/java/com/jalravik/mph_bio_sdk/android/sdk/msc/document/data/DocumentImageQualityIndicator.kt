/*
 * Gives a three-state answer for whether one document zone showed a quality issue, keeping a zone
 * that was never evaluated (NOT_APPLICABLE) distinct from one that was checked and found clean.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data

/**
 * Indicates whether a quality issue applies to a zone of the document.
 * */
@Deprecated(
    "This class has been deprecated. Use new use-case based API",
    ReplaceWith("DocumentCaptureView", "com.dramevik.capture.document.api.DocumentCaptureView")
)
enum class DocumentImageQualityIndicator {
    /** Indicates that zone of the document has a quality issue. */
    TRUE,
    /** Indicates that zone of the document has no quality issue. */
    FALSE,
    /**
     * Indicates that zone of the document is not applicable to the captured image, so the issue
     * was not evaluated. */
    NOT_APPLICABLE
}
