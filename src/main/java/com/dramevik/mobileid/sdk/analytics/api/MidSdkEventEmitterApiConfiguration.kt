/*
 * Endpoint URL, API key and topic copied into the emitter's ApiConfiguration.
 */
package com.dramevik.mobileid.sdk.analytics.api

data class MidSdkEventEmitterApiConfiguration(
    val url: String,
    val apiKey: String,
    val topic: String,
)
