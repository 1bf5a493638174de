/*
 * Turns an ErrorType into the view state of a PIN/face error screen. getState first maps the type
 * to a PinFaceError object through the when in getError. It then asks that object to build its
 * state from the injected resources, settings and remaining minutes. Types that have no
 * PinFaceError mapping throw UnexpectedErrorType instead of producing a state.
 */
package com.dramevik.mid.unlock.pinface

import com.dramevik.mid.unlock.pinface.errortypes.ErrorType
import com.dramevik.mid.unlock.pinface.errortypes.PinFaceError
import com.dramevik.mid.unlock.pinface.errortypes.UnlockError
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.ResourcesProvider

class PinFaceErrorProvider(
    private val resourcesProvider: ResourcesProvider,
    private val settings: Settings
) {

    /**
     * Callers must pass only types that getError maps. For example, UNLOCK_ERROR_FACE_LOCKED
     * resolves to UnlockError.Face.Locked, which then builds the state, while UNKNOWN throws
     * before any resources or settings are used.
     */
    fun getState(errorType: ErrorType, remainingTimeInMinutes: Int): PinFaceErrorViewState {
        return getError(errorType).getErrorState(resourcesProvider, settings, remainingTimeInMinutes)
    }

    /**
     * The when has no else branch, so as an expression it must cover every ErrorType. A new
     * ErrorType therefore stops this from compiling until a branch for it is added here.
     */
    private fun getError(errorType: ErrorType): PinFaceError {
        return when (errorType) {
            ErrorType.UNLOCK_ERROR_FACE_NOT_RECOGNIZED_PIN_AVAILABLE -> UnlockError.Face.FaceNotRecognized.PinAvailable
            ErrorType.UNLOCK_ERROR_FACE_NOT_RECOGNIZED_PIN_NOT_AVAILABLE ->
                UnlockError.Face.FaceNotRecognized.PinNotAvailable
            ErrorType.UNLOCK_ERROR_FACE_ONE_ATTEMPT_REMAINING_PIN_AVAILABLE ->
                UnlockError.Face.OneFaceAttemptRemaining.PinAvailable
            ErrorType.UNLOCK_ERROR_FACE_ONE_ATTEMPT_REMAINING_PIN_NOT_AVAILABLE ->
                UnlockError.Face.OneFaceAttemptRemaining.PinNotAvailable
            ErrorType.UNLOCK_ERROR_FACE_LOCKED -> UnlockError.Face.Locked
            // Both PIN-mismatch types have no PinFaceError here and throw, as do the unlock
            // validation types and UNKNOWN below.
            ErrorType.UNLOCK_ERROR_PIN_DIDNT_MATCH_FACE_AVAILABLE,
            ErrorType.UNLOCK_ERROR_PIN_DIDNT_MATCH_FACE_NOT_AVAILABLE -> throw UnexpectedErrorType()
            ErrorType.UNLOCK_ERROR_PIN_FACE_DISABLED_ONE_ATTEMPT_REMAINING -> UnlockError.Pin.FaceDisabled.OneLoginAttemptRemaining
            ErrorType.UNLOCK_ERROR_PIN_FACE_ENABLED_ONE_ATTEMPT_REMAINING_FACE_AVAILABLE ->
                UnlockError.Pin.FaceEnabled.OnePinAttemptRemaining.FaceAvailable
            ErrorType.UNLOCK_ERROR_PIN_FACE_ENABLED_ONE_ATTEMPT_REMAINING_FACE_NOT_AVAILABLE -> UnlockError.Pin.FaceEnabled.OnePinAttemptRemaining.FaceNotAvailable
            ErrorType.UNLOCK_ERROR_PIN_FACE_ENABLED_PIN_LOCKED_FACE_AVAILABLE_WITH_INTERNET_CONNECTION -> UnlockError.Pin.FaceEnabled.LockedPin.FaceAvailable.WithInternetConnection
            ErrorType.UNLOCK_ERROR_PIN_FACE_ENABLED_PIN_LOCKED_FACE_AVAILABLE_NO_INTERNET_CONNECTION -> UnlockError.Pin.FaceEnabled.LockedPin.FaceAvailable.NoInternetConnection
            // The fully locked case splits only on internet connection, and each variant selects
            // its own UnlockError object.
            ErrorType.UNLOCK_ERROR_LOCKED_WITH_INTERNET_CONNECTION -> UnlockError.Locked.WithInternetConnection
            ErrorType.UNLOCK_ERROR_LOCKED_NO_INTERNET_CONNECTION -> UnlockError.Locked.NoInternetConnection
            ErrorType.UNLOCK_ERROR_PIN_VALUES_NOT_MATCH,
            ErrorType.UNLOCK_ERROR_PIN_INVALID,
            ErrorType.UNLOCK_ERROR_PIN_NOT_SECURE,
            ErrorType.UNKNOWN -> throw UnexpectedErrorType()
            // Update-flow errors map to objects under UnlockError.Pin.PinUpdate. The update
            // validation types below throw, the same as the unlock ones.
            ErrorType.UPDATE_ERROR_PIN_ONE_ATTEMPT_REMAINING -> UnlockError.Pin.PinUpdate.OneLoginAttemptRemaining
            ErrorType.UPDATE_ERROR_LOCKED_WITH_INTERNET_CONNECTION -> UnlockError.Pin.PinUpdate.WithInternetConnection
            ErrorType.UPDATE_ERROR_LOCKED_NO_INTERNET_CONNECTION -> UnlockError.Pin.PinUpdate.NoInternetConnection
            ErrorType.UPDATE_ERROR_PIN_VALUES_NOT_MATCH,
            ErrorType.UPDATE_ERROR_PIN_NOT_SECURE,
            ErrorType.UPDATE_ERROR_PIN_INVALID -> throw UnexpectedErrorType()
        }
    }

}
