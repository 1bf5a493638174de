package com.dramevik.common.capturesdk.core.license

/**
 * Represents type of activation error.
 *
 * This enum class should not be instantiated by developer, it's for error handling purposes.
 */
enum class ActivationErrorType {
    /**
     * Profile expired
     */
    PROFILE_EXPIRED,

    /**
     * Number of activations exceeded
     */
    ACTIVATION_COUNT_EXCEEDED,

    /**
     * Authentication issue encountered
     */
    AUTHENTICATION_ISSUE,

    /**
     * Connection issue encountered
     */
    CONNECTION_ISSUE,

    /**
     *  Something unexpected happened
     */
    UNKNOWN
}
