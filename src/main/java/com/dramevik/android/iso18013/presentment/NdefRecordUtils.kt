package com.dramevik.android.iso18013.presentment

import android.nfc.NdefRecord
import java.nio.ByteBuffer

internal fun NdefRecord.toNdefRecordData(): NdefRecord2 {

    return NdefRecord2(
        tnf = NdefRecord2.RecordTnf(this.tnf),
        type = NdefRecord2.RecordType(this.type),
        id = NdefRecord2.RecordId(this.id),
        payload = NdefRecord2.RecordPayload(this.payload)
    )
}

internal fun Int.toBytes(byteCount: Int? = null): ByteArray {
    val byteBuffer = ByteBuffer.allocate(Integer.SIZE / 8).putInt(this).array()
    val count = byteCount ?: ((Int.SIZE_BITS - Integer.numberOfLeadingZeros(this) - 1) / Byte.SIZE_BITS + 1)
    return byteBuffer.takeLast(count).toByteArray()
}
