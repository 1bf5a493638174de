/*
 * Expected PIN length and digits entered so far, both zero by default.
 */
package com.dramevik.mid.unlock.pinrequests

data class PinUnlockRequestState(
  val hintDigitsCount: Int = 0,
  val digitsCount: Int = 0
)
