/*
 * Extension helpers that move between raw bytes and CBOR data items using the co.nstant.in cbor
 * library. They decode bytes into item lists, encode items back to bytes, and wrap content in tag
 * 24. They also cast items to maps, strings or byte strings. Typed casts go through the private
 * asDataItem, and decoding failures surface as CoreException.CBORParseException.
 */
package com.dramevik.android.iso18013.security.common

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.CborException
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.MajorType
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.UnicodeString
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

fun Map.getRequiredItem(key: String): DataItem {
    val item = this[UnicodeString(key)]
    // Kotlin's toString on a null reference gives "null", not an empty string, so a missing key
    // reaches the null check and throws ExpectedKeyNotFound with code -1.
    if (item.toString().isEmpty() || item == null) {
        throw CoreException.ExpectedKeyNotFound(-1, this, key)
    }
    return item
}

fun ByteArray?.toHexString(): String? {
    if (this == null) return null
    return HexUtils.toHexString(this)
}

fun ByteArray?.decodeCborList(): List<DataItem> {
    return try {
        val decoder = CborDecoder(ByteArrayInputStream(this))
        // Limits what the decoder preallocates for a declared array or map length to 1024, so a
        // large length header does not force a large allocation up front.
        decoder.setMaxPreallocationSize(1024)
        decoder.decode()
    } catch (e: CborException) {
        throw CoreException.CBORParseException(message = "Invalid CBOR Encoded data ")
    }
}

internal fun DataItem.asUnicodeString(): String {
    return asDataItem<UnicodeString>(
        MajorType.UNICODE_STRING,
        this
    ).toString()
}

internal fun DataItem?.asMap(): Map? {
    return if (this != null) {
        asDataItem<Map>(
            MajorType.MAP,
            this
        )
    } else null
}

internal fun DataItem?.encodeCbor(): ByteArray {
    val outputStream = ByteArrayOutputStream()
    CborEncoder(outputStream).encode(this)
    return outputStream.toByteArray()
}

/**
 * Tag 24 marks embedded CBOR data. build() returns a one-element list, so first() is the tagged
 * item.
 */
internal fun ByteArray?.tagAsEmbeddedCbor(): DataItem {
    return CborBuilder().add(this).tagged(24).build()
        .first()
}

internal fun DataItem?.tagAsEmbeddedCbor(): DataItem {
    return CborBuilder().add(this).tagged(24).build()
        .first()
}

/**
 * Normalizes an EC coordinate to its expected length by adding leading zero bytes
 * or by dropping a leading zero byte.
 */
internal fun ByteArray.normalizeEcCoordinate(): ByteArray {
    return when {
        // Sizes 31, 47 and 65 gain one leading zero (31 → 32). Sizes 33 or 49 starting with 0x00
        // lose it (33 → 32). Sizes 64 or 46 gain two zeros (64 → 66). Every other size is returned
        // unchanged.
        this.size == 31 || this.size == 47 || this.size == 65 -> byteArrayOf(0) + this
        (this.size == 33 || this.size == 49) && this[0] == 0x00.toByte() -> this.copyOfRange(
            1,
            this.size
        )
        this.size == 64 || this.size == 46 -> byteArrayOf(0, 0) + this
        else -> this
    }
}

/**
 * Returns null rather than throwing when the item is not a ByteString.
 */
internal fun DataItem.asByteString(): ByteArray? {
    return (this as? ByteString)?.bytes
}

/**
 * Casts through T's Java class, which is available at runtime because T is reified.
 */
private inline fun <reified T : DataItem> asDataItem(majorType: MajorType, dataItem: DataItem): T {
    val cborObjects = T::class.java.cast(dataItem)
    return cborObjects ?: throw CoreException.CBORParseException(
        message = "error: exceptedType=$majorType,majorType=${dataItem.majorType}"
    )
}
