/*
 * Holds the expected PIN length and the number of digits entered so far. Both default to zero.
 */
package com.dramevik.mobileid.ui.pinrequests

data class PinUnlockRequestState(
    val hintDigitsCount: Int = 0,
    val digitsCount: Int = 0,
)
