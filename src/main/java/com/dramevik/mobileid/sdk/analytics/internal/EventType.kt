package com.dramevik.mobileid.sdk.analytics.internal

/**
 * Kind of an analytics event, sent as its "eventType" attribute; it picks how the event is emitted.
 */
enum class EventType {
    APP_PERMISSIONS,
    ENROLLMENT_PLUGIN,
    FEATURE,
    USER_ACTION
}
