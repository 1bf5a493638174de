/*
 * Turns bytes into uppercase hex, two digits per byte; null or empty input gives an empty string.
 */
package com.dramevik.android.iso18013.presentment

internal object HexEncoder {
    private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()
    fun toHex(data: ByteArray?): String {
        val sb = StringBuilder()
        if (data != null && data.isNotEmpty()) {
            for (b in data) {
                // Masking turns byte -1 into 255, giving "FF".
                val v = b.toInt() and 0xff
                sb.append(HEX_DIGITS[v ushr 4]).append(HEX_DIGITS[v and 0xf])
            }
        }
        return sb.toString()
    }
}
