/*
 * Holds the hint digit count and how many digits are entered.
 */
package com.dramevik.mid.unlock.authentication.pin

data class PinAuthenticationState(
    val hintDigitsCount: Int = 0,
    val digitsCount: Int = 0
)
