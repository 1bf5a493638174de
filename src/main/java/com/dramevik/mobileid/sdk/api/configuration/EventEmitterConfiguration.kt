/*
 * Holds a URL string, an API key and a topic as one immutable value.
 */
package com.dramevik.mobileid.sdk.api.configuration

data class EventEmitterConfiguration(
    val url: String,
    val apiKey: String,
    val topic: String
)
