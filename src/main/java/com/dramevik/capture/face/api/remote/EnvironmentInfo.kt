/*
 * Immutable pair of a base URL and an API key, with value equality.
 */
package com.dramevik.capture.face.api.remote

data class EnvironmentInfo(val baseUrl: String, val apiKey: String)
