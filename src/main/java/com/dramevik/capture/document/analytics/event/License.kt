package com.dramevik.capture.document.analytics.event

/**
 * @property profileId id of the profile
 */
data class License(
    val profileId: String
)
