package com.dramevik.mobileid.sdk.analytics.internal

/**
 * Step of an app permission request, sent as the "eventAppPermissionState" attribute.
 */
enum class AppPermissionState {
    REQUESTED,
    GRANTED,
    DENIED
}
