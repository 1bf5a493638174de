/*
 * Screen states for PIN entry; each subtype fills only its own fields, and the rest keep the
 * defaults of zero digits and no message.
 */
package com.dramevik.mid.unlock.pin

/**
 * No equals is overridden, so states compare by identity; the view model relies on this.
 */
sealed class PinUnlockState(
    val header: String,
    val hintDigitsCount: Int = 0,
    val digitsCount: Int = 0,
    val errorMessage: String? = null,
) {
    class Value(
        header: String,
        hintDigitsCount: Int,
        digitsCount: Int,
    ) : PinUnlockState(
        header = header,
        hintDigitsCount = hintDigitsCount,
        digitsCount = digitsCount,
    )

    class Empty(
        header: String,
        hintDigitsCount: Int,
    ) : PinUnlockState(
        header = header,
        hintDigitsCount = hintDigitsCount,
    )

    class Error(
        header: String,
        hintDigitsCount: Int,
        errorMessage: String?,
    ) : PinUnlockState(
        header = header,
        hintDigitsCount = hintDigitsCount,
        errorMessage = errorMessage,
    )
}
