/*
 * Models unlock failures as a sealed hierarchy; each case carries a category name from the
 * companion constants and a message, so receivers can branch exhaustively by type.
 */
package com.dramevik.mid.unlock

sealed class UnlockError(
    val name: String,
    val message: String = "",
    var counter: Int = -1,
    var contextName: String = ""
) {

    companion object {
        const val AUTHENTICATION_ERROR = "AUTHENTICATION_ERROR"
        const val INVALID_PIN_ERROR = "INVALID_PIN"
        const val BIOMETRIC_ERROR = "BIOMETRIC_ERROR"
    }

    /**
     * Code 7 with "Locked" gives the message "Error: 7, Message: Locked".
     */
    class BiometricError internal constructor(
        val errorCode: Int,
        val errorMessage: String
    ) : UnlockError(
        BIOMETRIC_ERROR,
        "Error: $errorCode, Message: $errorMessage"
    )

    object BiometricAuthenticationError : UnlockError(
        BIOMETRIC_ERROR,
        "No match"
    )

    internal class FaceAuthentication internal constructor(errorMessage: String) : UnlockError(
        AUTHENTICATION_ERROR,
        "Error message: $errorMessage")

    object InvalidPin : UnlockError(
        INVALID_PIN_ERROR
    )
}
