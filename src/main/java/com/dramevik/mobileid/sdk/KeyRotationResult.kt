package com.dramevik.mobileid.sdk

/**
 * Describes result of the rotation request.
 */
@ExperimentalSdkApi
sealed interface KeyRotationResult {
    /**
     * None of the previous steps have failed
     */
    object Success : KeyRotationResult

    /**
     * We cannot perform the key rotation operation during the orchestration of key rotation.
     */
    object InProgress : KeyRotationResult

    /**
     * The status of requesting key rotation.
     * @param reason is a failure type describing which step of the update failed.
     */
    class Warning(val reason: KeyRotationFailureReason) : KeyRotationResult

    /**
     * The status of requesting key rotation.
     * @param reason is a failure type describing which step of the update failed.
     */
    class Failure(val reason: KeyRotationFailureReason) : KeyRotationResult
}
