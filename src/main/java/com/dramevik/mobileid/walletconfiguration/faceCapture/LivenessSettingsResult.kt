/*
 * Outcome of a settings lookup: the settings, or a failure holding a message.
 */
package com.dramevik.mobileid.walletconfiguration.faceCapture

sealed class LivenessSettingsResult {

    class Success(
        val livenessSettings: LivenessSettings
    ) : LivenessSettingsResult()

    /**
     * The message defaults to an empty string when a subclass passes none.
     */
    sealed class Failure(val message: String = "") : LivenessSettingsResult() {

        class MissingConfiguration(message: String) : Failure(message)

        class ResponseFailed(reason: String) : Failure(reason)
    }

    /**
     * Runs exactly one of the two handlers and returns its result; only the success handler may
     * suspend.
     */
    suspend fun <R> fold(
        onSuccess: suspend (value: Success) -> R,
        onFailure: (error: Failure) -> R,
    ): R {
        return when (this) {
            is Success -> onSuccess(this)
            is Failure -> onFailure(this)
        }
    }
}
