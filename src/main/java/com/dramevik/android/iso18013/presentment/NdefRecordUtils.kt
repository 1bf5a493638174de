package com.dramevik.android.iso18013.presentment

import android.nfc.NdefRecord
import java.nio.ByteBuffer

internal fun NdefRecord.toNdefRecordData(): NdefRecordData {

    return NdefRecordData(
        tnf = NdefRecordData.RecordTnf(this.tnf),
        type = NdefRecordData.RecordType(this.type),
        id = NdefRecordData.RecordId(this.id),
        payload = NdefRecordData.RecordPayload(this.payload)
    )
}

internal fun Int.toBytes(byteCount: Int? = null): ByteArray {
    val byteBuffer = ByteBuffer.allocate(Integer.SIZE / 8).putInt(this).array()
    val count = byteCount ?: ((Int.SIZE_BITS - Integer.numberOfLeadingZeros(this) - 1) / Byte.SIZE_BITS + 1)
    return byteBuffer.takeLast(count).toByteArray()
}
