package com.dramevik.android.iso18013.common

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.CborException
import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.MajorType
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.UnicodeString
import com.dramevik.android.iso18013.presentment.CoreCborException.CborParseException
import com.dramevik.android.iso18013.presentment.HexDigits
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

fun DataItem.asArray(): Array =
  (this as? Array) ?: throw CborParseException(
    errorMessage = "error: exceptedType=${MajorType.ARRAY},majorType=$majorType"
  )

// A null item yields null instead of an error.
fun DataItem?.asMap(): Map? =
  if (this != null) (this as? Map) ?: throw CborParseException(
    errorMessage = "error: exceptedType=${MajorType.MAP},majorType=$majorType"
  ) else null


fun Map.getItem(key: String): DataItem = this[UnicodeString(key)] ?: throw CborParseException(
  errorMessage = "error parsing key=$key")


/**
 * A null input is passed straight to ByteArrayInputStream. Decoder errors become
 * CborParseException, dropping the cause.
 */
fun decodeCbor(bs : ByteArray?) : MutableList<DataItem> {
  try {
    val bais = ByteArrayInputStream(bs)
    val di = CborDecoder(bais)
    // Caps how much the decoder preallocates from declared lengths, limiting memory taken by a
    // large length header before its bytes arrive.
    di.setMaxPreallocationSize(1024)
    return di.decode();
  } catch (e: CborException) {
    throw CborParseException(errorMessage = "Invalid CBOR Encoded data ")
  }
}

/**
 * Returns null for null input, and an empty string for an empty array.
 */
fun ByteArray?.toHex(): String? {
  if (this == null) return null
  val hexStringBuffer = StringBuilder()
  for (b in this) {
    // Masks to 0..255 so negative bytes index correctly, e.g. -1 becomes 255, giving "FF".
    val v = b.toInt() and 0xff
    val hexChars = CharArray(2)
    hexChars[0] = HexDigits.HEX_DIGITS[v ushr 4]
    hexChars[1] = HexDigits.HEX_DIGITS[v and 0xf]
    hexStringBuffer.append(String(hexChars))
  }
  return hexStringBuffer.toString()
}

fun DataItem?.encodeCbor(): ByteArray {
  val bs = ByteArrayOutputStream()
  val ce = CborEncoder(bs)
  ce.encode(this)
  return bs.toByteArray()
}

/**
 * Builds a single-item CBOR text string and returns that item.
 */
fun String.toCbor(): DataItem {
  val di = CborBuilder().add(this).build()
  return di.first()
}

/**
 * The string as a CBOR text string item.
 */
fun String.toUnicodeString(): DataItem = UnicodeString(this)

fun stringToCbor(value: String): DataItem = value.toCbor()

/**
 * The item's CBOR encoding.
 */
fun DataItem?.toCborBytes(): ByteArray = encodeCbor()

fun decodeDataItems(bs: ByteArray?): List<DataItem> = decodeCbor(bs)

/**
 * Looks a text-string key up in the map; null when the key is absent.
 */
operator fun Map.get(key: String): DataItem? = get(UnicodeString(key))

/**
 * The item as the expected CBOR type; a missing item or one of another type is a parse error.
 */
inline fun <reified T : DataItem> DataItem?.cast(exceptedType: MajorType): T =
  this as? T ?: throw CborParseException(
    errorMessage = "error: exceptedType=$exceptedType,majorType=${this?.majorType}"
  )
