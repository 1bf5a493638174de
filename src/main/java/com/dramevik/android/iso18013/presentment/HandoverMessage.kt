/*
 * NDEF record data typed with the bytes of "cr" that carries the given random number.
 */
package com.dramevik.android.iso18013.presentment

internal class HandoverMessage(randomNumber: ByteArray) : NdefRecordData(handoverTagBytes, randomNumber) {

    companion object {
        @JvmField
        val handoverTagBytes = "cr".toByteArray()
    }
}
