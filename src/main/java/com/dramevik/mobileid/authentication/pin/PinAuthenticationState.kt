/*
 * Holds two digit counts, hinted and entered, both starting at zero.
 */
package com.dramevik.mobileid.authentication.pin

internal data class PinAuthenticationState(
    val hintDigitsCount: Int = 0,
    val digitsCount: Int = 0
)
