/*
 * Holds two float values, d1 and d2, as one immutable value.
 */
package com.dramevik.smartsdk.analytics.event

data class OvalSize(
    val d1: Float,
    val d2: Float
)
