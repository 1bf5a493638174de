package com.dramevik.capture.document.analytics.event

/**
 * @property reflection represent if reflection issue is detected
 * @property lighting lighting quality value
 * @property integrity integrity quality value
 * @property sharpness sharpness quality value
 * @property side represent the capture page side
 */
data class ImageQuality(
    val reflection: Boolean,
    val lighting: Int,
    val integrity: Int,
    val sharpness: Int,
    val side: String
)
