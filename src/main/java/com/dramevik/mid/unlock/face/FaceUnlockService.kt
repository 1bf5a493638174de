/*
 * Maps the face retry policy's state to the error shown after face unlock fails, and reports
 * whether face unlock can be offered. An allowed status yields an Error chosen by remaining
 * attempts and PIN availability. A blocked status yields an ErrorWithLockout that carries a wait
 * in milliseconds. The optional PIN flow status decides whether PIN is offered as a fallback and,
 * when it is not, supplies the PIN lockout time.
 */
package com.dramevik.mid.unlock.face

import com.dramevik.mid.unlock.pin.isUnlockAvailable
import com.dramevik.mid.unlock.pinface.PinFaceLockoutTimeService
import com.dramevik.mid.unlock.pinface.errortypes.ErrorType
import com.dramevik.mid.unlock.pinface.errortypes.PinFaceExceptionErrorType
import com.dramevik.mid.unlock.time.TimeProvider
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.common.configuration.SettingsPluginObject
import com.dramevik.mobileid.common.configuration.SettingsPluginsObjects

class FaceUnlockService(
    private val facePolicy: FaceRetryPolicy,
    settingsPluginsObjects: SettingsPluginsObjects,
    private val timeProvider: TimeProvider,
    private val pinFaceLockoutTimeService: PinFaceLockoutTimeService
) {

    /**
     * Read once at construction, so later settings changes do not affect this instance.
     */
    val isUnlockEnabled =
        settingsPluginsObjects.hasSettingsPlugin(SettingsPluginObject.FaceUnlockEnabled)

    /**
     * When face unlock is disabled this returns false without querying the policy; otherwise only
     * an AllowVerification status counts as available.
     */
    suspend fun isUnlockAvailable(): Boolean {
        if (!isUnlockEnabled) return false
        val faceBlockStatus = facePolicy.getStatusAndTryClearAttempts()
        return faceBlockStatus is RetryStatus.AllowVerification
    }

    suspend fun getError(pinFlowStatus: PinFlowStatus?): PinFaceExceptionErrorType {
        val faceStatus = facePolicy.getStatus()
        return getPinFaceExceptionErrorType(faceStatus, pinFlowStatus)
    }

    /**
     * Same mapping as getError; only the policy call that supplies the status differs.
     */
    suspend fun getErrorAndIncrementCounter(pinFlowStatus: PinFlowStatus?): PinFaceExceptionErrorType {
        val faceStatus = facePolicy.getStatusWithIncrementCounter()
        return getPinFaceExceptionErrorType(faceStatus, pinFlowStatus)
    }

    suspend fun clearAttemptsData() {
        facePolicy.clear()
    }

    /**
     * The when is exhaustive over the sealed RetryStatus, so a new status subtype must get a
     * branch here.
     */
    private suspend fun getPinFaceExceptionErrorType(
        faceStatus: RetryStatus,
        pinFlowStatus: PinFlowStatus?
    ): PinFaceExceptionErrorType =
        when (faceStatus) {
            is RetryStatus.AllowVerification -> getAllowVerificationError(faceStatus, pinFlowStatus.isUnlockAvailable())
            is RetryStatus.VerifyBlocked ->  getVerifyBlockedError(faceStatus, pinFlowStatus)
        }

    /**
     * Example: attemptsRemaining 1 equals LAST_ATTEMPT and picks a one-attempt-remaining type,
     * while 3 picks a face-not-recognized type; PIN availability then selects the variant.
     */
    private fun getAllowVerificationError(
            status: RetryStatus.AllowVerification,
            pinAvailable: Boolean
    ) = PinFaceExceptionErrorType.Error(
        if (status.attemptsRemaining == LAST_ATTEMPT) {
            getLastAttemptErrorType(pinAvailable)
        } else {
            getFaceNotRecognizedErrorType(pinAvailable)
        }
    )

    private fun getLastAttemptErrorType(pinAvailable: Boolean) = if (pinAvailable) {
        ErrorType.UNLOCK_ERROR_FACE_ONE_ATTEMPT_REMAINING_PIN_AVAILABLE
    } else {
        ErrorType.UNLOCK_ERROR_FACE_ONE_ATTEMPT_REMAINING_PIN_NOT_AVAILABLE
    }

    private fun getFaceNotRecognizedErrorType(pinAvailable: Boolean) = if (pinAvailable) {
        ErrorType.UNLOCK_ERROR_FACE_NOT_RECOGNIZED_PIN_AVAILABLE
    } else {
        ErrorType.UNLOCK_ERROR_FACE_NOT_RECOGNIZED_PIN_NOT_AVAILABLE
    }

    private suspend fun getVerifyBlockedError(
            faceStatus: RetryStatus.VerifyBlocked,
            pinFlowStatus: PinFlowStatus?
    ): PinFaceExceptionErrorType.ErrorWithLockout {

        // Without PIN unlock, the wait is the lowest time from the PIN lockout service; otherwise
        // it is the face block's remaining time.
        val (type, lockoutTime) = if (!pinFlowStatus.isUnlockAvailable()) {
            ErrorType.UNLOCK_ERROR_LOCKED_WITH_INTERNET_CONNECTION to
                    pinFaceLockoutTimeService.getLowestLockoutTime(pinFlowStatus as PinFlowStatus.Locked)
        } else {
            // Milliseconds left until the next face attempt: nextAttemptTime 10000 at current time
            // 4000 gives 6000.
            ErrorType.UNLOCK_ERROR_FACE_LOCKED to faceStatus.nextAttemptTime - timeProvider.getCurrentTimeMillis()
        }

        return PinFaceExceptionErrorType.ErrorWithLockout(
                type,
                lockoutTime
        )
    }

    companion object {
        @Deprecated("Temporary solution for too many attempts in Face Unlock")
        const val LAST_ATTEMPT = 1
    }
}
