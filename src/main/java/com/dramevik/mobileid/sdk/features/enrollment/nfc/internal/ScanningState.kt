/*
 * Lists the states of an NFC scan: in progress, succeeded, cancelled, or failed with an NfcError.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcError

sealed interface ScanningState {
    object Scanning : ScanningState
    object Success : ScanningState
    object Cancelled : ScanningState

    class Failure(val error: NfcError) : ScanningState
}
