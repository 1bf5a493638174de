package com.dramevik.android.iso18013.datatransfer.model.response

import co.nstant.`in`.cbor.CborBuilder

import com.dramevik.android.iso18013.presentment.encodeCbor

/**
 * Disclosed data linked to a namespace.
 *
 * @property[namespace] Namespace from which the data was disclosed.
 * @property[deviceSignedItems] Data disclosed (see [DeviceSignedItem]).
 */
data class DeviceNameSpaces(
    val namespace: String,
    val deviceSignedItems: Collection<DeviceSignedItem>?
) {
    /**
     * Returns null when deviceSignedItems is null; an empty collection still yields an encoded
     * empty map.
     */
    fun toCbor() = deviceSignedItems?.let {
        val root = CborBuilder().addMap()
        for (item in it) {
            // Items are keyed by identifier, so a duplicate identifier replaces the earlier value
            // in the map.
            root.put(item.identifier, item.value)
        }
        // The builder holds a single map, so only its first item is encoded.
        root.end().build().let { list ->
            list.firstOrNull()?.let { item ->
                item.encodeCbor()
            }
        }
    }

    override fun toString(): String {
        return "DeviceNameSpaces(" +
                "namespace=$namespace, deviceSignedItems=$deviceSignedItems)"
    }
}
