/*
 * Declares a single read-only name that implementers must supply.
 */
package com.dramevik.mobileid.analytics

interface AppAnalyticsInfo {

    val name: String
}
