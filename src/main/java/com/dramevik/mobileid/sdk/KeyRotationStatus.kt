package com.dramevik.mobileid.sdk

/**
 * Describes possible statuses of key rotation after evaluating if its required.
 */

@ExperimentalSdkApi
sealed interface KeyRotationStatus {

    /**
     * Required - when device key is not rotated but we will invalidate current device key
     */
    object Required : KeyRotationStatus

    /**
     * NotNeeded - when we have the latest device key and it will not expire in near future
     */
    class NotNeeded(val remainingDays: Int): KeyRotationStatus

    /**
     * Recommended - when we have the old device key, but we can still continue operations
     */
    class Recommended(val remainingDays: Int): KeyRotationStatus

    /**
     * NotSupported - when we have U2F device key
     */
    object NotSupported: KeyRotationStatus
}
