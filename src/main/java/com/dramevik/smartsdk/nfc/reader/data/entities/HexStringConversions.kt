/*
 * Converts between hex strings and byte arrays: convert parses two-character pairs with toByte,
 * and convertToHex joins byteToHex output. Parsing accepts both letter cases but output is
 * lowercase, so "A5" round-trips to "a5". Each parse failure is logged under TAG before
 * HexParsingException is thrown.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

import com.dramevik.smartsdk.nfc.reader.framework.AndroidLogger

private const val TAG = "HexConverting"

@Throws(HexParsingException::class)
internal fun String.convert(): ByteArray {
    val hexString = this
    // Odd length is rejected up front; an empty string passes and yields an empty array.
    if (hexString.length % 2 == 0) {
        return ByteArray(hexString.length / 2) { i ->
            toByte(hexString.substring(i * 2, i * 2 + 2))
        }
    } else {
        AndroidLogger.i(
            TAG,
            "Error when converting hex string Invalid hexadecimal value"
        )
        throw HexParsingException("Invalid hexadecimal value")
    }
}

internal fun ByteArray.convertToHex(): String {
    val bytes = this
    val hexStringBuffer = StringBuffer()
    bytes.forEach { byte ->
        hexStringBuffer.append(byteToHex(byte))
    }
    return hexStringBuffer.toString()
}

internal fun toByte(hexString: String): Byte {
    // Without this check Character.digit would return -1 for a bad character and silently produce
    // a wrong byte.
    if (hexString.length != 2 || !containsRightHexSymbols(hexString))
        AndroidLogger.i(
            TAG,
            "Error when converting hex string Invalid hexadecimal value"
        ).also {
            throw HexParsingException("Invalid hexadecimal value")
        }

    val firstDigit = Character.digit(hexString[0], 16)
    val secondDigit = Character.digit(hexString[1], 16)

    return ((firstDigit shl 4) + secondDigit).toByte()
}

private fun containsRightHexSymbols(hexString: String): Boolean =
    hexString.all { "0123456789ABCDEFabcdef".contains(it) }

internal fun byteToHex(num: Byte): String {
    val octet = num.toInt()
    // toInt sign-extends, so -91 becomes 0xFFFFFFA5; masking with 0xF0 before the shift leaves 10,
    // giving 'a'.
    val firstIndex = octet and 0xF0 ushr 4
    val secondIndex = octet and 0x0F

    val firstDigit = Character.forDigit(firstIndex, 16)
    val secondDigit = Character.forDigit(secondIndex, 16)

    return CharArray(2)
        .apply {
            set(0, firstDigit)
            set(1, secondDigit)
        }
        .concatToString()
}
