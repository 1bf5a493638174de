package com.dramevik.smartsdk.analytics.event

import com.dramevik.smartsdk.analytics.Result

/**
 * Contains authentication event data.
 * @param score Authentication matching score.
 * @param status Result status.
 * @param duration The authentication duration.
 * @param threshold The authentication threshold.
 * @param modality The authentication modality.
 * @param datFiles The captured data file list.
 */
data class Authentication(
    val score: Long,
    val status: Result,
    val duration: Long,
    val threshold: Long,
    val modality: String,
    val datFiles: List<String>,
)
