/*
 * Categories of capture-side errors, carried in Error.type to classify a failure.
 */
package com.dramevik.capture.face.api.model

/**
 * Enum with types of error that can occur on capture side
 */
enum class ErrorType {
    CONNECTION_ISSUE,
    AUTHENTICATION,
    INVALID_SESSION,
    TIMEOUT,
    BAD_CAPTURE,
    UNKNOWN,
    CANCELED,
    VERIFICATION,
    INVALID_LICENSE,
    DEVICE_BLOCKED
}
