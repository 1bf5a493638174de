/*
 * Defines three ordered image quality levels, each carrying a fixed integer code from 1 for LOW up
 * to 3 for HIGH, so a level can be passed as a number.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data

/**
 * Enum representing the quality level of the image.
 *
 */
@Deprecated(
    "This class has been deprecated. Use new use-case based API",
    ReplaceWith("DocumentCaptureView", "com.dramevik.capture.document.api.DocumentCaptureView")
)
enum class AcquisitionMode(
    /**
     * The numeric value of the enum entry.
     */
    val value: Int
) {
    /**
     * Low quality.
     */
    LOW(1),
    /**
     * Medium.
     */
    MEDIUM(2),
    /**
     * High quality.
     */
    HIGH(3)
}
