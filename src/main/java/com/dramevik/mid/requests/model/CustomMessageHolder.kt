/*
 * Shared contract for request payloads that may carry an optional custom message.
 */
package com.dramevik.mid.requests.model

internal interface CustomMessageHolder {
    val customMessage: String?
}
