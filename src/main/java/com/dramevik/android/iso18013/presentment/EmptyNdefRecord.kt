package com.dramevik.android.iso18013.presentment

internal class EmptyNdefRecord protected constructor() :
    NdefRecord2(tnf = null, type = null) {
    companion object {
        val EMPTY_BYTES = byteArrayOf()
    }
}
