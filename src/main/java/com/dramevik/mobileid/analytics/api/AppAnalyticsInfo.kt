/*
 * Declares a single name property for implementers to report.
 */
package com.dramevik.mobileid.analytics.api

interface AppAnalyticsInfo {
    val name: String
}
