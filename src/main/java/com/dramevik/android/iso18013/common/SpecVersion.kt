/*
 * Lists spec versions. toString joins value and name, e.g. "1.0-N1985".
 */
package com.dramevik.android.iso18013.common

public enum class SpecVersion(val value: String) {
  N1985("1.0")
  ;

  override fun toString(): String {
    return "$value-$name"
  }
}
