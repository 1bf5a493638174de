/*
 * Links each error-button action to an integer code from 5001 to 5005. fromCode reverses that link
 * and throws IllegalArgumentException for any other code.
 */
package com.dramevik.mid.unlock.pinface

enum class ErrorButtonAction(val code: Int) {
    PIN_TRY_AGAIN(5001),
    FACE_TRY_AGAIN(5002),
    REENROLL(5003),
    CANCELLED(5004),
    LOCKOUT_FINISHED(5005);

    companion object {
        fun fromCode(code: Int) = when (code) {
            PIN_TRY_AGAIN.code -> PIN_TRY_AGAIN
            FACE_TRY_AGAIN.code -> FACE_TRY_AGAIN
            REENROLL.code -> REENROLL
            CANCELLED.code -> CANCELLED
            LOCKOUT_FINISHED.code -> LOCKOUT_FINISHED
            else -> throw IllegalArgumentException("Unsupported action.")
        }
    }
}
