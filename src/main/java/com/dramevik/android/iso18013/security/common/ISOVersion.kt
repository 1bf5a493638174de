/*
 * Lists the supported versions, and toString joins the number and the constant name, so N1985
 * prints as "1.0-N1985".
 */
package com.dramevik.android.iso18013.security.common

enum class ISOVersion(private val versionNumber: String) {
  N1985("1.0");

  override fun toString(): String {
    return "$versionNumber-$name"
  }

  companion object
}
