/*
 * Builds an NDEF alternative-carrier record whose payload joins the carrier flags, the encoded
 * reference, the one-byte trailerFlags and the encoded auxiliary reference, in that order.
 */
package com.dramevik.android.iso18013.presentment

import android.nfc.NdefRecord

class AlternativeCarrierRecord(carrierFlags: ByteArray, val reference : String, auxiliaryReference : String) :
    NdefRecordData(NdefRecord.RTD_ALTERNATIVE_CARRIER, carrierFlags +
            ENCODER.encodeValues(reference.toByteArray()) +
            trailerFlags +
            ENCODER.encodeValues(auxiliaryReference.toByteArray())
    ) {
    companion object {
        val primaryFlags = ByteArray(1) {1}
        val trailerFlags = ByteArray(1) {1}
    }
}
