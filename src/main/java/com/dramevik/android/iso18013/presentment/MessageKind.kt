package com.dramevik.android.iso18013.presentment

/**
 * TNEP status record ("Te") whose one-byte payload is the given status.
 */
class MessageKind(status: Int) : NdefRecordData("Te".toByteArray(), byteArrayOf(status.toByte()))
