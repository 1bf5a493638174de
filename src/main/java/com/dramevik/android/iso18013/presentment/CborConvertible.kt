/*
 * Implementers supply a CBOR DataItem, and toCbor encodes it to bytes.
 */
package com.dramevik.android.iso18013.presentment

import co.nstant.`in`.cbor.model.DataItem

interface CborConvertible {
    fun toCborDataItem(): DataItem
    fun toCbor(): ByteArray = toCborDataItem().encodeCbor()
}
