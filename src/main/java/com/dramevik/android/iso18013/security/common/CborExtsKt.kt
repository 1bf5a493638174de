/*
 * Extension helpers for a CBOR library: turning bytes into decoded items and back, reading typed
 * values out of items and maps, and building items with optional tags. Decoding goes through
 * getCborDecoded, which every parse helper calls and which turns library decode errors into
 * CoreException.CBORParseException. Typed readers come in two kinds: the ...Value forms return
 * null on a type mismatch, while the cast-based forms throw. Map lookups wrap the key in the
 * matching CBOR type before looking it up. No state is shared between the functions.
 */
package com.dramevik.android.iso18013.security.common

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
import co.nstant.`in`.cbor.model.NegativeInteger
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.UUID

@Throws(CoreException.CBORParseException::class)
fun ByteArray?.getCborDecoded(): List<DataItem> {
    val bytes = ByteArrayInputStream(this)
    try {
        return CborDecoder(bytes).apply {
            // Limits how much the decoder allocates up front when an item declares a large length;
            // only CborException is turned into CBORParseException.
            setMaxPreallocationSize(1024)
        }.decode()
    } catch (e: CborException) {
        throw CoreException.CBORParseException(message = "Invalid CBOR Encoded data ")
    }
}

/**
 * Wraps this byte array in a [DataItem], tagged with [tagValue] unless it is -1.
 * @param tagValue Tagged Value Default is -1
 */
fun ByteArray.addTaggedValue(tagValue: Long = -1): DataItem {
    // Only -1 means untagged, so any other value, zero included, is applied as a tag.
    return if (tagValue != -1L) {
        CborBuilder().add(this)
            .tagged(tagValue).build().first()
    } else {
        CborBuilder().add(this).build().first()
    }
}

fun UUID.asByteArray(): ByteArray {
    // ByteBuffer writes big-endian, so the most significant half fills bytes 0 to 7 and the rest
    // fills bytes 8 to 15.
    val buffer = ByteBuffer.wrap(ByteArray(16))
    buffer.putLong(mostSignificantBits)
    buffer.putLong(leastSignificantBits)
    return buffer.array()
}

fun bytesLength(bits: Int): Int {
    // Integer division truncates, so 256 gives 32 and 12 gives 1.
    return bits / 8
}

fun ByteArray?.encodeToHex(): String? {
    return this?.run { HexUtils.encodeHexString(this) }
}

fun String.toTaggedDate(tag: Long = 0): DataItem {
    // The default tag of 0 is still applied, since addTaggedValue skips tagging only for -1.
    return CborBuilder().add(
        UnicodeString(this)
    ).build().first().addTaggedValue(tag)
}

fun String?.decodeHex(): ByteArray? {
    return this?.run { HexUtils.decodeHexString(this) }
}


fun DataItem.getBooleanValue(): Boolean? {
    // A non-SimpleValue gives null; a SimpleValue whose text is not "true" (in any case) gives
    // false.
    return (this as? SimpleValue)?.toString()?.toBoolean()
}

fun DataItem.getStringValue(): String? {
    return (this as? UnicodeString)?.toString()
}

fun DataItem.getByteStringValue(): ByteArray? {
    return (this as? ByteString)?.bytes
}

fun DataItem.getLongValue(): Long? {
    // Only UnsignedInteger is read, so a negative integer item gives null.
    return (this as? UnsignedInteger)?.value?.toLong()
}

fun String.toDataItem() = CborBuilder().add(this).build().first()
/**
 * The builder picks the unsigned or negative integer type from the sign of the value.
 */
fun Long.toDataItem() = CborBuilder().add(this).build().first()

fun Int.toDataItem() = CborBuilder().add(toLong()).build().first()

fun String.toTaggedDataItem(tagValue: Long = 1004): DataItem {
    return if (tagValue != -1L) {
        CborBuilder().add(this)
            .tagged(tagValue).build().first()
    } else {
        CborBuilder().add(this).build().first()
    }
}

@Throws(CoreException.CBORParseException::class)
fun ByteArray?.toDataItem(): DataItem? {
    // Returns the first top-level item of the decoded input, or null when nothing was decoded.
    return this.getCborDecoded().firstOrNull()
}

@Throws(CoreException.CBORParseException::class)
fun ByteString.getTaggedValue(): DataItem? {
    hasTag().let {
        // Both branches decode the byte string's content; first() throws on an empty result, while
        // getItem(0) returns null.
        return if (it && this.tag.value == 24L) {
            getBytes().getCborDecoded().first()
        } else {
            getBytes().getCborDecoded().getItem(0)
        }
    }
}

/**
 * Pads or strips leading zero bytes so that the array has one of the expected lengths.
 */
fun ByteArray.unsigned(): ByteArray {
    return when {
        // For example, 31 bytes become 32 and 65 become 66; 33 bytes with a leading zero become
        // 32; 64 bytes become 66 after two zeros are prepended.
        this.size == 31 || this.size == 47 || this.size == 65 -> byteArrayOf(0) + this
        ((this.size == 33 || this.size == 49) && this[0] == 0.toByte()) -> this.copyOfRange(1, this.size)
        (this.size == 64 || this.size == 46) -> byteArrayOf(0, 0) + this
        else -> this
    }
}

fun DataItem?.getCborEncoded(): ByteArray {
    val outputStream = ByteArrayOutputStream()
    CborEncoder(outputStream).encode(this)
    return outputStream.toByteArray()
}


/**
 * A null receiver gives null instead of reaching cast.
 */
fun DataItem?.toMap() = this?.let { cast<Map>(it, MajorType.MAP) }

fun DataItem.toArray(): Array? {
    return cast<Array>(this, MajorType.ARRAY)
}

fun DataItem.toTaggedDate(tagValue: Long = 1004): DataItem {
    return if (tagValue != -1L) {
        CborBuilder().add(this)
            .tagged(tagValue).build().first()
    } else {
        CborBuilder().add(this).build().first()
    }
}

fun Map.toHashMap(): MutableMap<DataItem, DataItem> {
    val rMap: HashMap<DataItem, DataItem> = hashMapOf()
    // Copies every entry into a HashMap, so the map's iteration order is not kept.
    keys.forEach {
        rMap[it] = this[it]
    }
    return rMap
}

fun DataItem?.addTaggedBstr(): DataItem {
    // Wraps the item under tag 24 whether or not the receiver is null.
    return CborBuilder().add(this).
    tagged(24L).build().first()
}

fun ByteArray?.addTaggedBstr(): DataItem {
    return CborBuilder().add(this).
    tagged(24L).build().first()
}

fun DataItem.addTaggedValue(tagValue: Long = -1): DataItem {
    return if (tagValue != -1L) {
        CborBuilder().add(this)
            .tagged(tagValue).build().first()
    } else {
        CborBuilder().add(this).build().first()
    }
}

fun DataItem.getTaggedDataItem(): DataItem {
    // The tag is removed from the receiver itself, which is then returned.
    if (hasTag()) this.removeTag()
    return this
}

@Throws(CoreException.ExpectedKeyNotFound::class)
infix operator fun Map.get(key: Long): DataItem {
    return getOrNull(key) ?: throw CoreException.ExpectedKeyNotFound(
            -1,
            map = this,
            expectedKey = key.toString()
    )
}

/**
 * Non-negative keys are looked up as UnsignedInteger and negative ones as NegativeInteger, so -1
 * matches only a NegativeInteger key.
 */
fun Map.getOrNull(key: Long) = if (key >= 0) {
    this[UnsignedInteger(key)]
} else this[NegativeInteger(key)]

@Throws(CoreException.CBORParseException::class)
infix operator fun Map.get(key: String): DataItem {
    return getOrNull(key) ?: throw CoreException.CBORParseException(message = "error parsing key=$key")
}

fun Map.getOrNull(key: String) = this[UnicodeString(key)]

@Throws(CoreException.ExpectedKeyNotFound::class)
fun Map.getNotEmpty(key: String): DataItem {
    val dataItem = getOrNull(key)
    // Throws both when the key is absent and when the value's text form is empty.
    return dataItem?.takeIf { it.toString().isNotEmpty() } ?: throw CoreException.ExpectedKeyNotFound(-1, map = this, expectedKey = key)
}

inline fun <reified T : DataItem> cast(dataItem: DataItem, exceptedType: MajorType): T {
    return try {
        // Class.cast checks the runtime type; exceptedType appears only in the error message.
        T::class.javaObjectType.cast(dataItem) ?: throw CoreException.CBORParseException(message = "error: exceptedType=$exceptedType, majorType=${dataItem.majorType}")
    }catch (ne : NullPointerException){
        throw CoreException.CBORParseException(message = ne.message ?:"Null Pointer Exception")
    }
}

fun DataItem.getBoolean(): Boolean = cast<SimpleValue>(this, MajorType.SPECIAL).value == SimpleValue.TRUE.value

fun DataItem.getString(): String = cast<UnicodeString>(this, MajorType.UNICODE_STRING).toString()
fun DataItem.getInt(): Int = cast<UnsignedInteger>(this, MajorType.UNSIGNED_INTEGER).value.toInt()

/**
 * A null receiver gives 0 instead of throwing.
 */
fun DataItem?.getLong(): Long =
    if (this != null) cast<UnsignedInteger>(this, MajorType.UNSIGNED_INTEGER).value.toLong() else 0L

fun DataItem.getByteArray(): ByteArray = cast<ByteString>(this, MajorType.BYTE_STRING).bytes

fun DataItem.getTaggedValue(): ByteArray {
    return if (this.hasTag()) {
        // Strips the tag from the receiver in place, so the encoded bytes are of the untagged
        // item.
        this.removeTag()
        this.getCborEncoded()
    } else this.getCborEncoded()
}

inline fun <T : AbstractBuilder<*>> MapBuilder<T>.put(key: String, value: DataItem): MapBuilder<T> =
    put(UnicodeString(key), value)

fun List<DataItem>.getItem(index: Int): DataItem? =
        if (isNotEmpty() && size > index) this[index] else null
