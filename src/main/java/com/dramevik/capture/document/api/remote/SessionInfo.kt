/*
 * Holds a session ID, API key and base URL as one immutable value.
 */
package com.dramevik.capture.document.api.remote

data class SessionInfo(val sessionId: String, val apiKey: String, val baseUrl: String)
