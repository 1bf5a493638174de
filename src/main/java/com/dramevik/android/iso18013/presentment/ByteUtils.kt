/*
 * Stateless helpers that convert between bytes, hex text and CBOR items, plus a length-based
 * fix-up for EC coordinate byte arrays; since nothing is shared, calls may come in any order.
 */
package com.dramevik.android.iso18013.presentment

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.DataItem
import java.io.ByteArrayOutputStream

internal object ByteUtils {

    fun longToDataItem(value: Long): DataItem {
        // CborBuilder yields a list of built items, and the single long added is its first entry,
        // encoded as a CBOR integer.
        return CborBuilder().add(value).build().first()
    }

    fun toHexString(byteArrays: ByteArray?): String? {
        if (byteArrays == null) {
            return null
        }
        val builder = StringBuilder()
        if (byteArrays.isNotEmpty()) {
            for (b in byteArrays) {
                // Masking with 0xff turns a signed byte such as -1 into 255 before hex conversion.
                // A null array gives null and an empty array gives an empty string.
                builder.append(String(HexUtils.byteToHex((b.toInt() and 0xff))))
            }
        }
        return builder.toString()
    }

    fun encodeToCbor(dataItem: DataItem): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // The encoder writes into the in-memory stream, whose accumulated bytes are returned once
        // encoding finishes.
        CborEncoder(byteArrayOutputStream).encode(dataItem)
        return byteArrayOutputStream.toByteArray()
    }

    fun hexToBytes(hexString: String?): ByteArray? {
        hexString ?: return null
        // Each pair of characters becomes one byte, so six characters yield three bytes. An odd
        // length throws rather than dropping the last character, and null input returns null.
        if (hexString.length % 2 != 0) {
            throw RuntimeException("Invalid hexadecimal String supplied.")
        }
        val bytes = ByteArray(hexString.length / 2)
        var i = 0
        while (i < hexString.length) {
            bytes[i / 2] = HexUtils.hexToBinary(hexString.substring(i, i + 2)).toByte()
            i += 2
        }
        return bytes
    }

    // Pads or strips leading zero bytes of an EC key coordinate or signature component by its length
    fun normalizeEcCoordinate(value: ByteArray): ByteArray {
        // Worked sizes: 31, 47 and 65 gain one zero byte (giving 32, 48, 66); 33 or 49 starting
        // with zero lose it (32, 48); 64 and 46 gain two (66, 48). Any other size, including 33 or
        // 49 with a nonzero first byte, is returned as is.
        return if ((value.size == 31) || (value.size == 47) || (value.size == 65)) {
            byteArrayOf(0) + value
        } else if ((value.size == 33 || value.size == 49) && value[0] == 0x00.toByte()) {
            // Leading zero byte: drop it.
            value.copyOfRange(1, value.size)
        } else if (value.size == 64 || value.size == 46) {
            byteArrayOf(0, 0) + value
        } else {
            value
        }
    }
}
