package com.dramevik.android.iso18013.security.common

internal object HexUtils {
  /**
   * Uppercase digits, indexed by nibble value 0 to 15.
   */
  private val HEX_DIGITS = "0123456789ABCDEF".toCharArray() // NON-NLS
}
