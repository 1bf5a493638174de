/*
 * Immutable value holder carrying a single version string.
 */
package com.dramevik.capture.document.analytics.event

data class SmartSDK(
    val version: String,
)
