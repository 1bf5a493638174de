/*
 * NFC session events: start, handover with session keys and optional BLE settings, success, coded
 * failure.
 */
package com.dramevik.android.iso18013.presentment

sealed class NfcEvent {
    object NfcStarted : NfcEvent()
    class HandoverReceived(val nfcHandover: SessionKeys, val handoverData: BleSettings?) : NfcEvent()
    object NfcSucceeded : NfcEvent()
    class NfcFailed(val errorCode: Int, val message: String) : NfcEvent()
}
