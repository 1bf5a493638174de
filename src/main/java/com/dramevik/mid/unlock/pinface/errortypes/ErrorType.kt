/*
 * Lists the failures of face unlock, PIN unlock and PIN update. Most values are split by whether
 * the other factor, one last attempt or an internet connection is available, and UNKNOWN is the
 * catch-all. A companion extension maps any value to the ErrorButtonAction for its error screen.
 */
package com.dramevik.mid.unlock.pinface.errortypes

import com.dramevik.mid.unlock.pinface.ErrorButtonAction

enum class ErrorType {
    UNLOCK_ERROR_FACE_NOT_RECOGNIZED_PIN_AVAILABLE,
    UNLOCK_ERROR_FACE_NOT_RECOGNIZED_PIN_NOT_AVAILABLE,
    UNLOCK_ERROR_FACE_ONE_ATTEMPT_REMAINING_PIN_AVAILABLE,
    UNLOCK_ERROR_FACE_ONE_ATTEMPT_REMAINING_PIN_NOT_AVAILABLE,
    UNLOCK_ERROR_FACE_LOCKED,

    UNLOCK_ERROR_PIN_DIDNT_MATCH_FACE_AVAILABLE,
    UNLOCK_ERROR_PIN_DIDNT_MATCH_FACE_NOT_AVAILABLE,
    UNLOCK_ERROR_PIN_FACE_DISABLED_ONE_ATTEMPT_REMAINING,
    UNLOCK_ERROR_PIN_FACE_ENABLED_ONE_ATTEMPT_REMAINING_FACE_AVAILABLE,
    UNLOCK_ERROR_PIN_FACE_ENABLED_ONE_ATTEMPT_REMAINING_FACE_NOT_AVAILABLE,
    UNLOCK_ERROR_PIN_FACE_ENABLED_PIN_LOCKED_FACE_AVAILABLE_WITH_INTERNET_CONNECTION,
    UNLOCK_ERROR_PIN_FACE_ENABLED_PIN_LOCKED_FACE_AVAILABLE_NO_INTERNET_CONNECTION,
    UNLOCK_ERROR_LOCKED_WITH_INTERNET_CONNECTION,
    UNLOCK_ERROR_LOCKED_NO_INTERNET_CONNECTION,

    /**
     * The verify pin and new pin were not the same
     */
    UNLOCK_ERROR_PIN_VALUES_NOT_MATCH,
    UNLOCK_ERROR_PIN_INVALID,
    UNLOCK_ERROR_PIN_NOT_SECURE,

    /**
     * The user has one more attempt remaining when updating pin
     */
    UPDATE_ERROR_PIN_ONE_ATTEMPT_REMAINING,
    UPDATE_ERROR_LOCKED_WITH_INTERNET_CONNECTION,
    UPDATE_ERROR_LOCKED_NO_INTERNET_CONNECTION,
    UPDATE_ERROR_PIN_VALUES_NOT_MATCH,
    UPDATE_ERROR_PIN_NOT_SECURE,
    UPDATE_ERROR_PIN_INVALID,
    UNKNOWN;

    companion object {
        /**
         * Only two values get a retry action. A face lockout gives FACE_TRY_AGAIN, and a PIN
         * lockout with face available and an internet connection gives PIN_TRY_AGAIN. Every other
         * value, including UNKNOWN and the same PIN lockout without a connection, falls to
         * LOCKOUT_FINISHED.
         */
        fun ErrorType.toErrorButtonAction() : ErrorButtonAction {
            return when(this) {
                UNLOCK_ERROR_FACE_LOCKED -> ErrorButtonAction.FACE_TRY_AGAIN
                UNLOCK_ERROR_PIN_FACE_ENABLED_PIN_LOCKED_FACE_AVAILABLE_WITH_INTERNET_CONNECTION -> ErrorButtonAction.PIN_TRY_AGAIN
                else -> ErrorButtonAction.LOCKOUT_FINISHED
            }
        }
    }
}
