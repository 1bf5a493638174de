/*
 * Groups issuer-signed items under one namespace and encodes them as one CBOR array whose elements
 * are byte strings holding each item's encoded bytes.
 */
package com.dramevik.android.iso18013.datatransfer.model.response

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem

data class IssuerNameSpace(
    val namespace: String,
    val issuerSignedItems: Collection<IssuerSignedItem>
) {

    fun toCbor(): DataItem {
            val dataItems = CborBuilder().addArray().let {
                issuerSignedItems.forEach { item ->
                    it.add(item.toCbor())
                }
                it.end().build()
            }


            // build() returns a list whose first entry is the array.
            return dataItems.first()
    }
}
