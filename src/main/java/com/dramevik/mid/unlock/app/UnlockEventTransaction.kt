/*
 * Records the outcome of one unlock attempt to analytics and times it from the moment the
 * transaction is created. The caller builds it with the unlock method and then calls success or
 * failure. Each call measures the elapsed time and routes by unlockType to the matching
 * UnlockEvent reporter. Face results also go to the bio SDK sender as AUTHORIZATION events, while
 * UNKNOWN records nothing.
 */
package com.dramevik.mid.unlock.app

import com.dramevik.mid.unlock.UnlockError
import com.dramevik.mid.unlock.UnlockSuccess
import com.dramevik.mobileid.analytics.BioSdkResultEvent
import com.dramevik.mobileid.analytics.BioSdkResultEventSender
import com.dramevik.mobileid.analytics.OperationType
import com.dramevik.mobileid.analytics.events.UnlockEvent

internal class UnlockEventTransaction(
    private val unlockType: UnlockType,
    private val unlockEvent: UnlockEvent,
    private val bioSdkResultEventSender: BioSdkResultEventSender,
) {
    /**
     * Captured at construction; the value passed as durationTime is the time elapsed since this
     * start timestamp.
     */
    private val startTime = System.currentTimeMillis()

    fun success(unlockSuccess: UnlockSuccess) {
        // Elapsed milliseconds since construction. For example, a transaction created at 1000 and
        // completed at 1450 reports 450. Every call measures from the same start, so any time
        // between creating the object and starting the attempt is counted too.
        val durationTime = System.currentTimeMillis() - startTime
        // UNKNOWN, like any other type not listed, falls to else and sends no event.
        when (unlockType) {
            // The PIN and face reports include the attempt counter, but the biometric success
            // report does not.
            UnlockType.PIN -> unlockEvent.pin().success(durationTime, unlockSuccess.counter, unlockSuccess.contextName)
            UnlockType.FACE -> successFace(unlockSuccess, durationTime)
            UnlockType.BIOMETRICS -> unlockEvent.biometric().success(durationTime, unlockSuccess.contextName)
            else -> Unit
        }
    }

    fun failure(unlockError: UnlockError) {
        val durationTime = System.currentTimeMillis() - startTime
        // Failures follow the same routing as successes, except that biometrics goes through
        // failureBiometrics, which chooses between a failure report and an error report.
        when (unlockType) {
            UnlockType.PIN -> unlockEvent.pin().failure(durationTime, unlockError.counter, unlockError.contextName)
            UnlockType.FACE -> failureFace(unlockError, durationTime)
            UnlockType.BIOMETRICS -> failureBiometrics(unlockError, durationTime)
            else -> Unit
        }
    }

    /**
     * A face success is reported twice: once to unlock analytics with the counter, and once to the
     * bio SDK result stream with the match score.
     */
    private fun successFace(unlockSuccess: UnlockSuccess, durationTime: Long) {
        unlockEvent.face().success(durationTime, unlockSuccess.counter, unlockSuccess.contextName)
        bioSdkResultEventSender.onSuccess(BioSdkResultEvent(
            durationTime,
            OperationType.AUTHORIZATION,
            unlockSuccess.score
        ))
    }

    /**
     * On a face failure, the bio SDK event carries the error's name as its type and the error's
     * message in place of a score.
     */
    private fun failureFace(unlockError: UnlockError, durationTime: Long) {
        unlockEvent.face().failure(durationTime, unlockError.counter, unlockError.contextName)
        bioSdkResultEventSender.onFailure(
            BioSdkResultEvent(
                durationTime,
                OperationType.AUTHORIZATION,
                type = unlockError.name,
                message = unlockError.message
            )
        )
    }

    /**
     * Only BiometricError is reported as an error, with its code and message.
     * BiometricAuthenticationError and every other UnlockError are recorded as a plain failure.
     */
    private fun failureBiometrics(unlockError: UnlockError, durationTime: Long) {
        when (unlockError) {
            is UnlockError.BiometricAuthenticationError -> unlockEvent.biometric().failure(durationTime, unlockError.contextName)
            is UnlockError.BiometricError -> unlockEvent
                .biometric()
                .error(
                    durationTime = durationTime,
                    code = unlockError.errorCode,
                    message = unlockError.errorMessage,
                    unlockContext = unlockError.contextName
                )

            else -> unlockEvent.biometric().failure(durationTime, unlockError.contextName)
        }
    }
}
