/*
 * Hexadecimal helpers: an uppercase digit table and a single-character value converter.
 */
package com.dramevik.android.iso18013.presentment

internal object HexDigitParser {
    /**
     * Lookup table of the hexadecimal digits
     */
    val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

    fun hexDigitToInt(c: Char): Int {
        // Accepts both letter cases; any other character throws.
        val result = c.digitToIntOrNull(16) ?: -1
        if (result == -1) {
            throw RuntimeException("Invalid Hexadecimal Character: $c")
        }
        return result
    }
}
