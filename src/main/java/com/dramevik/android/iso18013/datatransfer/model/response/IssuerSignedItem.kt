/*
 * Represents one issuer-signed data element, either parsed from encoded bytes or built from
 * separate fields. With bytes, init decodes them once into an element map, and the digestId, value
 * and random getters read from it unless their field was set. The secondary constructor sets those
 * fields and encodes a new map into itemBytes, which toCbor and toCborDataItem decode.
 */
package com.dramevik.android.iso18013.datatransfer.model.response

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Map
import com.dramevik.android.iso18013.presentment.CborConvertible
import com.dramevik.android.iso18013.presentment.asByteStringOrNull
import com.dramevik.android.iso18013.presentment.asMap
import com.dramevik.android.iso18013.presentment.decodeCbor
import com.dramevik.android.iso18013.presentment.encodeCbor
import com.dramevik.android.iso18013.presentment.encodeWithoutTag
import com.dramevik.android.iso18013.presentment.getUnsignedInt
import com.dramevik.android.iso18013.presentment.getValue
import com.dramevik.android.iso18013.presentment.intToDataItem
import com.dramevik.android.iso18013.presentment.putUnicodeKey
import com.dramevik.android.iso18013.presentment.stringToDataItem
import com.dramevik.android.iso18013.presentment.stringToTaggedItem
import com.dramevik.android.iso18013.presentment.toBase64

data class IssuerSignedItem(
    val identifier: String = "",
    private val issuerSignedItemBytes: ByteArray? = null,
    val docType: String,
    val namespace: String,
    val errorCode: Int? = null
) : CborConvertible {
    /**
     * Encoded bytes returned by toCbor; starts as the passed bytes and is replaced by the
     * secondary constructor's own encoding.
     */
    private var itemBytes: ByteArray?
    private val item: Map?

    init {
        var bytes = issuerSignedItemBytes
        // A builder with nothing added builds an empty list, so with no bytes given, bytes and
        // item both stay null.
        if (bytes == null) {
            bytes = CborBuilder().build().firstOrNull()?.encodeCbor()
        }

        itemBytes = bytes

        // The element map is nested inside the first decoded item.
        item = bytes?.decodeCbor()?.firstOrNull()?.let { cbor ->
            cbor.encodeWithoutTag()
        }?.decodeCbor()?.firstOrNull()?.asMap()
    }

    /**
     * -1 marks an unset field; the getter then reads digestID from the parsed map, so an item with
     * neither reports 0.
     */
    var digestId: Int = -1
        get() {
            if (field != -1) {
                return field
            }
            return item?.let {
                it.getValue("digestID")
            }?.let {
                    it.getUnsignedInt()
            } ?: 0

        }
        internal set

    /**
     * A set value wins; otherwise the raw elementValue DataItem from the parsed map is returned,
     * or null.
     */
    var value: Any? = null
        get() {
            if (field != null) {
                return field
            }
            return item?.let {
                it.getValue("elementValue")
            }
        }
        internal set

    var random: ByteArray? = null
        get() {
            if (field != null) {
                return field
            }
            return item?.let {
                it.getValue("random")
            }?.let {
                it.asByteStringOrNull()
            }
        }
        internal set

    /**
     * Delegation runs init with no bytes, so item stays null and every getter depends on the
     * fields set below.
     */
    constructor(
        docType: String,
        namespace: String,
        digestID: Int,
        identifier: String,
        value: Any,
        random: ByteArray? = null,
        errorCode: Int? = null
    ) : this(
        identifier = identifier,
        docType = docType,
        namespace = namespace,
        errorCode = errorCode
    ) {
        this.digestId = digestID
        this.value = value
        this.random = random

        val mapBuilder = CborBuilder().addMap()
            .put("digestID".stringToDataItem(), this.digestId.intToDataItem())
            .put("random", this.random)
            .put("elementIdentifier", identifier)

        // Identifiers containing "date", such as birth_date, or equal to mgmt_validity have their
        // string form converted to a tagged item.
        val valueCbor: Any? = if (identifier.contains("date") || identifier == "mgmt_validity") {
            value.toString().stringToTaggedItem()
        } else {
            value
        }

        // Only String, DataItem and ByteArray values are written; any other type leaves the map
        // with no elementValue entry.
        when (valueCbor) {
            is String -> {
                mapBuilder.put("elementValue", valueCbor)
            }

            is DataItem -> {
                mapBuilder.putUnicodeKey("elementValue", valueCbor)
            }

            is ByteArray -> {
                mapBuilder.put("elementValue", valueCbor)
            }
        }

        // The parsed item map stays null here, so toCbor reflects only these fields.
        itemBytes = mapBuilder.end().build().firstOrNull()?.encodeCbor()
    }

    override fun toCbor(): ByteArray {
        return toCborDataItem().encodeCbor()
    }

    override fun toCborDataItem(): DataItem {
        return itemBytes?.let {
            it.decodeCbor().first()
        } ?: CborBuilder().add(itemBytes).build().first()
    }

    /**
     * Re-encodes the elementValue from the parsed map, so it is null for field-built items.
     */
    fun getRawValue(): ByteArray? {
        return item?.let {
            it.getValue("elementValue")
        }?.encodeCbor()
    }

    /**
     * Returns the constructor's bytes, not itemBytes, so it is null for field-built items.
     */
    fun issuerSignedItemBytes(): ByteArray? {
        return issuerSignedItemBytes
    }

    override fun toString(): String {
        return "item=${itemBytes.toBase64()}"
    }
    /**
     * digestId, value, random and itemBytes are not compared, so field-built items with the same
     * identifier, docType, namespace and errorCode are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IssuerSignedItem) return false

        if (identifier != other.identifier) return false
        // Arrays compare by content here, matching hashCode.
        if (!issuerSignedItemBytes.contentEquals(other.issuerSignedItemBytes)) return false
        if (docType != other.docType) return false
        if (namespace != other.namespace) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = identifier.hashCode()
        result = 31 * result + issuerSignedItemBytes.contentHashCode()
        result = 31 * result + docType.hashCode()
        result = 31 * result + namespace.hashCode()
        result = 31 * result + errorCode.hashCode()
        return result
    }
}
