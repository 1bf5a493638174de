package com.dramevik.mscprovider

/**
 * Represents the capture information
 */
internal data class CaptureInfo(
    /** The duration of the document capture.*/
    val duration: Long,
    /** Tells whether the capture was finished before the timeout triggers or not */
    val captureBeforeTimeout: Boolean,
    /** The capture rules and their status */
    val rules: Rules
)
