package com.dramevik.mobileid.analytics.events

/**
 * What an unlock event carries; retries and code are added to the event only when set.
 */
data class UnlockBuilderData(
    val eventName: String,
    val durationTime: Long?,
    val unlockContext: String,
    val retries: Int? = null,
    val code: Int? = null,
    val message: String? = null
)
