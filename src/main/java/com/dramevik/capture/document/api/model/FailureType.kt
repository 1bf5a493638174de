/*
 * Classifies why a capture failed, so a Failure carries a category beside its numeric code and
 * message. BAD_CAPTURE is the type under which Failure usually attaches
 * DocumentImageQualityIndicators. @Keep keeps the enum through code shrinking.
 */
package com.dramevik.capture.document.api.model

import androidx.annotation.Keep

/**
 * Type of failures which details the [Failure] produce.
 */
@Keep
enum class FailureType {
    /**
     * Failure related to timeout
     */
    TIMEOUT,

    /**
     * Failure arose when user canceled the capture
     */
    CANCELED,

    /**
     * Failure arose when an error during the capture has been detected (caused mostly by quality issues)
     */
    BAD_CAPTURE,

    /**
     * Failure arose on an unexpected or unknown error
     */
    UNKNOWN,

    /**
     * Failure arose on an error during the authentication
     */
    AUTHENTICATION,

    /**
     * Failure arose when CaptureListener got an invalid session
     */
    INVALID_SESSION,

    /**
     * Failure arose on an problem during the connection process with the remote capture server
     */
    CONNECTION_ISSUE,

    /**
     * Failure arose when the configuration is not provided or/and not according to the user's
     */
    INVALID_LICENSE,
    /**
     * Has no description of its own.
     */
    MISSING_DEPENDENCY
}
