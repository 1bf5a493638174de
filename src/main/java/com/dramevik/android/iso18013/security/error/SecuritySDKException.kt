/*
 * Reports security failures with a numeric code and a message, both kept on this class and in
 * IException; toString puts both on one line.
 */
package com.dramevik.android.iso18013.security.error

import com.dramevik.android.iso18013.security.common.IException

class SecuritySDKException(
  val code: Int,
  val errorMessage: String
): IException(code, errorMessage) {
  override fun toString(): String {
    return "Security SDK Exception :: error code :: $code error message $errorMessage"
  }
}
