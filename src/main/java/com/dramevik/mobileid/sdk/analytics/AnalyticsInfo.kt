package com.dramevik.mobileid.sdk.analytics

/**
 * Activities and fragments implementing this are reported as shown screens under this name.
 */
interface AnalyticsInfo {

    /**
     * The tag name for the screen.
     */
    val name: String
}
