package com.dramevik.mobileid.sdk.features.enrollment.base

/**
 * Clock of the registration analytics events: the current time in epoch milliseconds.
 */
class AnalyticsConfig {
    fun now(): Long = System.currentTimeMillis()
}
