package com.dramevik.mobileid.sdk.features.enrollment.base

/**
 * Emits the registration lifecycle events: start, failure with its code and message, and success.
 */
interface CelebrationConfig {
    fun registrationStart()

    fun registrationFailureCommand(code: Int?, message: String?)

    fun registrationSuccessCommand()
}
