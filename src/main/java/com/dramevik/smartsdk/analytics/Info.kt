package com.dramevik.smartsdk.analytics

/**
 * Version of a component, reported with the analytics.
 */
data class Info(val version: String)
