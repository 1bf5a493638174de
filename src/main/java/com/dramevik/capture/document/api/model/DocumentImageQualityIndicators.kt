package com.dramevik.capture.document.api.model

/**
 * Captured image quality indicators.
 *
 * @property badFraming true if bad image centering or framing has been detected.
 * @property blur true if blur or focus issues have been detected.
 * @property glare true if glare or image overexposures issues have been detected.
 * @property tooClose true if image is too close to the document.
 * @property tooFar true if image is too far from the document.
 * @property notStraight true if image is not straight enough (among any axes).
 * @property lowLight true if light was low or too dark
 * @property pdf417BadDecoding true if data on PDF417 were not properly decoded (corrupted).
 * @property mrzBadDecoding true if data on optical character were not properly decoded (corrupted).
 * @property qrCodeBadDecoding true if data on QR code were not properly decoded (corrupted).
 */
data class DocumentImageQualityIndicators(
    val badFraming: Boolean,
    val blur: Boolean,
    val glare: Boolean,
    val tooClose: Boolean,
    val tooFar: Boolean,
    val notStraight: Boolean,
    val lowLight: Boolean,
    val badConsistency: Boolean,
    val pdf417BadDecoding: Boolean?,
    val mrzBadDecoding: Boolean?,
    val qrCodeBadDecoding: Boolean?
)
