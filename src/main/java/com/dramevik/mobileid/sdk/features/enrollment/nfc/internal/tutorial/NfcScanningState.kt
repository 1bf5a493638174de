package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation

/** NFC scanning states. */
sealed interface NfcScanningState {
    /** Empty MRZ lines - scanning is not possible */
    object EmptyMrzLines : NfcScanningState

    /**
     * Chip reading is in progress; unlike Ready, this state carries no chip position, so callers
     * needing the location must have kept it from an earlier Ready.
     */
    object Scanning : NfcScanningState

    /** Ready to scan, with the position of the NFC chip */
    class Ready(val nfcChipPosition: NfcLocation) : NfcScanningState

    /** No NFC locations were found */
    object NfcLocationsNotFound : NfcScanningState

    /** NFC feature not available on the device */
    object DeviceNotSupported : NfcScanningState
}
