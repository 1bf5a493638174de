/*
 * Converts bytes to uppercase hex text, two digits per byte, and parses even-length hex strings
 * back into bytes; toHexString only delegates to encodeHexString.
 */
package com.dramevik.android.iso18013.security.common

internal object HexUtils {
  private val HEX_DIGITS = "0123456789ABCDEF".toCharArray() // NON-NLS

  fun toHexString(bytes: ByteArray): String = encodeHexString(bytes)

  fun encodeHexString(bytes: ByteArray): String {
    val sb = StringBuilder(bytes.size * 2)
    for (b in bytes) {
      // Masking with 0xff turns a negative byte such as -1 into 255, so it maps to "FF" and not to
      // a negative array index.
      val v = b.toInt() and 0xff
      sb.append(HEX_DIGITS[v ushr 4]).append(HEX_DIGITS[v and 0xf])
    }
    return sb.toString()
  }

  fun decodeHexString(hex: String): ByteArray {
    require(hex.length % 2 == 0) { "Invalid hexadecimal String supplied." }
    // Each two-character slice is parsed in base 16, so a non-hex pair throws
    // NumberFormatException.
    return ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
  }
}
