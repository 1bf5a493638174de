package com.dramevik.capture.document.analytics.event

/**
 *
 * List of indicators allowing to get image quality results
 *
 */
data class QualityIndicators(val badFraming: Boolean,
                             val blur: Boolean,
                             val glare: Boolean,
                             val tooClose: Boolean,
                             val tooFar: Boolean,
                             val notStraight: Boolean,
                             val lowLight: Boolean,
                             val badConsistency: Boolean,
                             val mrzBadDecoding: Boolean,
                             val pdf417BadDecoding: Boolean,
                             val esfBadDecoding: Boolean,
                             val qrCodeBadDecoding: Boolean
                             )
