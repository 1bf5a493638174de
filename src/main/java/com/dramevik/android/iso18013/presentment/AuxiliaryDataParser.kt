/*
 * Checks whether an external-type record carries auxiliary data this code accepts. isValidHeader
 * compares the record's type and id bytes with an AuxiliaryDataHeader and then calls parseVersion.
 * parseVersion CBOR-decodes the payload, requires a map whose key 0 holds a text string, and
 * accepts only the text "1.0".
 */
package com.dramevik.android.iso18013.presentment

import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborException
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import co.nstant.`in`.cbor.model.MajorType

internal object AuxiliaryDataParser {
    @Throws(LegacyCoreException.CoreParseError::class)
    fun parseVersion(record: ExternalTypeRecord): ProtocolVersion? {
        val versionData = record.payload.value
        val cds: List<DataItem>
        cds = try {
            // Preallocation is capped at 1024, and any CborException becomes CoreParseError, so
            // callers see one exception type for a malformed payload.
            CborDecoder(versionData.inputStream()).apply { setMaxPreallocationSize(1024) }.decode()
        } catch (e: CborException) {
            throw LegacyCoreException.CoreParseError(-1, "Invalid CBOR Encoded data ")
        }

        // The first decoded item must be a map; other input is reported as a parse error.
        val root: Map = (cds.firstOrNull() as? Map) ?: throw LegacyCoreException.CoreParseError(
            -1,
            "error: exceptedType=" + MajorType.MAP + ",majorType=" + cds.firstOrNull()?.majorType
        )
        // Looks up an unsigned-integer key: a missing key raises LegacyMissingMapKeyError carrying
        // the map and the key as text, and a non-text value raises CoreParseError.
        fun getKeyValue(index: Long): UnicodeString {
            val item: DataItem = root.get(UnsignedInteger(index)) ?: throw LegacyCoreException.LegacyMissingMapKeyError(
                -1,
                root,
                index.toString()
            )
            // A value of the wrong type yields null, so the elvis branch reports a parse error.
            val value = item as? UnicodeString
                ?: throw LegacyCoreException.CoreParseError(
                    -1,
                    "error: exceptedType=" + MajorType.UNICODE_STRING + ",majorType=" + item.majorType
                )
            return value
        }

        val pVersion = getKeyValue(0).toString()
        // The match is exact: "1.0" returns a ProtocolVersion, while "1.1" or "1" returns null.
        if (pVersion == "1.0") return ProtocolVersion(pVersion)
        return null
    }

    @Throws(LegacyCoreException.CoreParseError::class)
    fun isValidHeader(record: ExternalTypeRecord, auxiliaryDataHeader: AuxiliaryDataHeader): Boolean {
        val dataType = record.type.value
        if (!dataType.contentEquals(auxiliaryDataHeader.type.toByteArray())) return false

        val dataId = record.id.value
        if (!dataId.contentEquals(auxiliaryDataHeader.id.toByteArray())) return false

        // Type and id are checked first, so the payload is decoded only after both match; a
        // malformed payload then throws instead of returning false.
        return parseVersion(record) != null
    }
}
