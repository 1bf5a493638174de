package com.dramevik.android.iso18013.presentment

internal class EmptyNdefRecord protected constructor() :
    NdefRecordData(RecordTnf(0), RecordType(byteArrayOf()), RecordId(byteArrayOf()), RecordPayload(byteArrayOf())) {
    companion object {
        val EMPTY_BYTES = byteArrayOf()
        /** Type of the TNEP Service Select record ("Ts"). */
        val EMPTY_BYTES2 = "Ts".toByteArray()
    }
}
