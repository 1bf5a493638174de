/*
 * Helpers turn Kotlin strings and ints into CBOR data items, decode and encode bytes with the
 * cbor-java library, and read typed values out of decoded items and maps. Readers turn a wrong
 * item type, a failed parse or a missing key into the presentment exception types aliased here, so
 * request parsers can catch one family of errors. Map keys are written and looked up as Unicode
 * strings, which keeps putUnicodeKey and getValue matching each other. Several functions have a
 * second JVM name, so they can be called both as extensions and as plain functions.
 */
package com.dramevik.android.iso18013.presentment

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.CborException
import co.nstant.`in`.cbor.builder.AbstractBuilder
import co.nstant.`in`.cbor.builder.MapBuilder
import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.MajorType
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.HashMap

/**
 * A request that cannot be decoded is the presentment's CBOR parse error, and a missing key its
 * missing-map-key error, the types that the request parsers catch.
 */
typealias RequestDecodeException = PresentmentCoreException.CborParseException
typealias MissingKeyException = PresentmentCoreException.MissingMapKeyException

/**
 * Tag -1 means no tag; any other value, such as the default 1004, is set as the tag on the text
 * string item.
 */
fun String.stringToTaggedItem(tagValue: Long = 1004): DataItem {
    return if (tagValue != -1L) {
        CborBuilder().add(this).tagged(tagValue).build().first()
    } else {
        CborBuilder().add(this).build().first()
    }
}

/**
 * Works like stringToTaggedItem but builds the item from an explicit UnicodeString and defaults to
 * tag 0; only -1 leaves it untagged.
 */
fun String.stringToUnicodeItem(tagValue: Long = 0): DataItem {
    val item = CborBuilder().add(UnicodeString(this)).build().first()
    return if (tagValue != -1L) {
        CborBuilder().add(item).tagged(tagValue).build().first()
    } else {
        CborBuilder().add(item).build().first()
    }
}

fun String.stringToDataItem(): DataItem {
    return CborBuilder().add(this).build().first()
}

@JvmName("stringToDataItemOf")
fun stringToDataItem(value: String): DataItem = value.stringToDataItem()

fun Int.intToDataItem(): DataItem {
    return CborBuilder().add(this.toLong()).build().first()
}

@Throws(RequestDecodeException::class)
fun decodeCbor(bs: ByteArray?): List<DataItem> {
    try {
        val decoder = CborDecoder(ByteArrayInputStream(bs))
        // Caps how much the decoder reserves up front when a header announces a long array, map or
        // string, so a short input that claims a huge length does not force a large allocation.
        decoder.setMaxPreallocationSize(1024)
        // Returns every top-level item in the input, in order; only CborException becomes
        // RequestDecodeException, and other exceptions pass through.
        return decoder.decode()
    } catch (e: CborException) {
        throw RequestDecodeException(message = "Invalid CBOR Encoded data ")
    }
}

@Throws(RequestDecodeException::class)
fun DataItem.getUnsignedInt(): Int {
    val exceptedType = MajorType.UNSIGNED_INTEGER
    // The safe cast gives null on a wrong type, so the elvis branch reports it as a decode error.
    val item = this as? UnsignedInteger
            ?: throw RequestDecodeException(message = "error: exceptedType=$exceptedType,majorType=${this.majorType}")
    // The unsigned value is held as a big integer and toInt keeps only its low 32 bits, so
    // 4294967301 becomes 5.
    return item.value.toInt()
}

@Throws(RequestDecodeException::class)
fun DataItem.getByteStringBytes(): ByteArray {
    val exceptedType = MajorType.BYTE_STRING
    val item = ByteString::class.java.cast(this)
            ?: throw RequestDecodeException(message = "error: exceptedType=$exceptedType,majorType=${this.majorType}")
    return item.bytes
}

@Throws(RequestDecodeException::class)
fun DataItem.getUnicodeString(): String {
    val exceptedType = MajorType.UNICODE_STRING
    val item = UnicodeString::class.java.cast(this)
            ?: throw RequestDecodeException(message = "error: exceptedType=$exceptedType,majorType=${this.majorType}")
    return item.toString()
}

fun DataItem.encodeWithoutTag(): ByteArray {
    if (this.hasTag()) {
        // Removes the tag from this item itself, so the caller's item stays untagged after
        // encoding.
        this.removeTag()
        return this.encodeCbor()
    } else {
        return this.encodeCbor()
    }
}

fun DataItem?.encodeCbor(): ByteArray {
    val bos = ByteArrayOutputStream()

    CborEncoder(bos).encode(this)

    return bos.toByteArray()
}

@Throws(RequestDecodeException::class)
fun DataItem?.asMap(): Map? {
    // A null item gives null, while a present item of any other type throws.
    if (this == null) {
        return null
    }
    val exceptedType = MajorType.MAP
    return this as? Map
            ?: throw RequestDecodeException(message = "error: exceptedType=$exceptedType,majorType=${this.majorType}")
}

/**
 * Unlike getByteStringBytes, a non-byte-string item gives null rather than an exception.
 */
fun DataItem.asByteStringOrNull(): ByteArray? {
    return if (this is ByteString) {
        this.bytes
    } else {
        null
    }
}

fun DataItem.asUnicodeStringOrNull(): String? {
    return if (this is UnicodeString) {
        this.toString()
    } else {
        null
    }
}

@Throws(RequestDecodeException::class)
fun DataItem.asArray(): Array {
    val exceptedType = MajorType.ARRAY
    return Array::class.java.cast(this)
            ?: throw RequestDecodeException(message = "error: exceptedType=$exceptedType,majorType=${this.majorType}")
}

fun <T : AbstractBuilder<*>> MapBuilder<T>.putUnicodeKey(key: String, value: DataItem): MapBuilder<T> {
    // The key is written as a Unicode string, the same form that getValue looks up.
    return this.put(UnicodeString(key), value)
}

@Throws(RequestDecodeException::class)
fun Map.getMandatory(key: String): DataItem {
    // Only a key that is absent or mapped to null throws here; an empty value is accepted, unlike
    // in getNonEmpty.
    return this.getValue(key) ?: throw RequestDecodeException(message = "error parsing key=$key")
}

@Throws(MissingKeyException::class)
fun Map.getNonEmpty(key: String): DataItem {
    val value = this.getValue(key)
    // Kotlin's toString on null gives the text "null", so the first test catches only items whose
    // text is empty and the second catches an absent key; either one throws with code -1.
    if (value.toString().isEmpty() || value == null) {
        throw MissingKeyException(-1, this, key)
    } else {
        return value

    }
}

fun Map.getValue(key: String): DataItem? {
    // The lookup wraps the key in UnicodeString, so entries with integer or byte-string keys are
    // never found this way.
    return this.get(UnicodeString(key))
}

fun Map.toJavaMap(): MutableMap<DataItem, DataItem> {
    // The copy is a new HashMap that holds the same key and value items, so adding or removing
    // entries in one map does not change the other.
    val map = HashMap<DataItem, DataItem>()
    for (key in this.keys) {
        val value = this.get(key)
        map[key] = value
    }
    return map
}

// CBOR tag 24 marks an encoded CBOR data item
fun wrapInTag24(bs: ByteArray): DataItem {
    return CborBuilder()
            .add(bs)
            .tagged(24).build().first()
}

fun toBase64(bs: ByteArray?): String? {
    // The returned text comes from HexEncoder.toHex; null input gives null.
    return if (bs == null) null else HexEncoder.toHex(bs)
}

@JvmName("toBase64Of")
fun ByteArray?.toBase64(): String? = toBase64(this)

@Throws(RequestDecodeException::class)
@JvmName("decodeCborOf")
fun ByteArray?.decodeCbor(): List<DataItem> = decodeCbor(this)

@JvmName("encodeCborOf")
fun encodeCbor(item: DataItem?): ByteArray = item.encodeCbor()

/**
 * Null input gives null instead of a tagged item.
 */
@JvmName("wrapInTag24Of")
fun ByteArray?.wrapInTag24(): DataItem? = this?.let { wrapInTag24(it) }
