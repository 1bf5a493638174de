package com.dramevik.smartsdk.analytics

/**
 * Data class holding a fingerprint liveness status.
 *
 * @param status String representation of liveness status
 */
data class FingerLivenessInfo(val status: String)
