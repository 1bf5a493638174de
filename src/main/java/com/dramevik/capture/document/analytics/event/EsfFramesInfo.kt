/*
 * Bundles two integer scores, a timestamp, seven double measures and two nullable lists into one
 * read-only value.
 */
package com.dramevik.capture.document.analytics.event

/**
 * The generated equals compares all twelve fields, so two instances match only when every value
 * matches, including each list entry.
 */
data class EsfFramesInfo(
    val primaryScore: Int,
    val secondaryScore: Int,
    val timestamp: Long,
    val integrity: Double,
    val sharpness: Double,
    val reflect: Double,
    val lowlight: Double,
    val occupancy: Double,
    val dpi: Double,
    val straight: Double,
    val corners: List<Int>?,
    val eyes: List<Double>?
)
