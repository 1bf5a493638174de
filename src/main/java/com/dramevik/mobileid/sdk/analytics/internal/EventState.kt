package com.dramevik.mobileid.sdk.analytics.internal

/**
 * Whether an event marks the start or the end of what it tracks, sent as its "state" attribute.
 */
enum class EventState {
    STARTED,
    FINISHED
}
