package com.dramevik.mobileid.analytics.internal

/**
 * State of an app permission request, sent as the "eventAppPermissionState" attribute.
 */
enum class EventAppPermission {
    REQUESTED,
    GRANTED,
    DENIED
}
