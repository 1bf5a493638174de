package com.dramevik.common.capturesdk.core.license.offline

/**
 * Represents type of activation error.
 * This enum class should not be instantiated by developer, it's for error handling purposes.
 */
enum class OfflineActivationErrorType {
    /**
     * Encountered license verification errors.
     */
    INVALID_LICENSE,

    /**
     * Something unexpected happened.
     */
    UNKNOWN
}
