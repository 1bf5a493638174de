package com.dramevik.mobileid.analytics.internal

/**
 * Outcome of a finished event, sent as its "finishResult" attribute.
 */
enum class EventResult {
    SUCCESS,
    FAILURE
}
