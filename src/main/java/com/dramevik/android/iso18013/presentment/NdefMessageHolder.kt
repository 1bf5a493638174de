/*
 * Wraps NdefRecordData values and converts them to an Android NdefMessage, mapping each record's
 * TNF, type, id and payload one to one; an empty list makes NdefMessage throw
 * IllegalArgumentException.
 */
package com.dramevik.android.iso18013.presentment

import android.nfc.NdefMessage
import android.nfc.NdefRecord

open class NdefMessageHolder(val records: List<NdefRecordData>) {

    constructor(record: NdefRecordData) : this(listOf(record))

    fun toByteArray(): ByteArray = toNdefMessage().toByteArray()

    fun toNdefMessage(): NdefMessage =
        NdefMessage(records.map { NdefRecord(it.tnf.value, it.type.value, it.id.value, it.payload.value) }
            .toTypedArray())
}
