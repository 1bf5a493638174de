package com.dramevik.mobileid.ui.pinupdate

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.MidSdkPinManager
import com.dramevik.mid.unlock.pin.PinExceptionConverter
import com.dramevik.mid.unlock.pin.PinLockoutDuration
import com.dramevik.mid.unlock.pinface.errortypes.PinFaceExceptionErrorType
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.authentication.pin.PinViewController
import com.dramevik.mobileid.common.log.LoggerFactory
import java.util.concurrent.CancellationException

/**
 * Decides where the PIN update flow should navigate by asking the SDK for a PIN view controller
 * and mapping its status to an UpdatePinNavigation.
 */
class UpdatePinController(
    private val midSdkPinManager: MidSdkPinManager,
    private val pinLockoutDuration: PinLockoutDuration
) {

    private val log: Logger by LoggerFactory()

    private var pinController: PinViewController? = null

    /**
     * Returns StartUpdatePin when the flow is unlocked, a failure result when it is locked, and
     * SkipPinNavigation when any other exception is thrown.
     */
    suspend fun updatePinNavigation(): UpdatePinNavigation {
        return try {
            val viewController = getPinViewController()
            when (val status = viewController.status()) {
                is PinFlowStatus.Unlocked -> {
                    UpdatePinNavigation.StartUpdatePin
                }
                is PinFlowStatus.Locked -> {
                    getLocked(status)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is passed on to the caller
            throw e
        } catch (e: Exception) {
            // The error is logged and swallowed so the caller still gets a navigation result
            // instead of an exception.
            log.e("Pin update failed: ${e.message}", e)
            UpdatePinNavigation.SkipPinNavigation
        }
    }

    private suspend fun getPinViewController(): PinViewController {
        // Uses the held controller when one is set; otherwise starts a new update process through
        // the SDK.
        return pinController ?: midSdkPinManager.startUpdatePinProcess()
    }

    /**
     * Converts the locked status and its exception into an error type, and only lockout errors
     * carry a duration.
     */
    private suspend fun getLocked(
        status: PinFlowStatus.Locked
    ): UpdatePinNavigation = when (val type = PinExceptionConverter.getErrorType(status, status.exception)) {
        is PinFaceExceptionErrorType.Error -> {
            UpdatePinNavigation.Failure(type.errorType)
        }
        is PinFaceExceptionErrorType.ErrorWithLockout -> {
            // PinLockoutDuration turns the lockout time into the duration passed on.
            val duration = type.lockoutTime.let { pinLockoutDuration.getDuration(it) }
            UpdatePinNavigation.FailureWithLockout(type.errorType, duration)
        }
    }
}
