package com.dramevik.mobileid.sdk.features.enrollment.nfc.api

/**
 * This interface allows to propagate user result back to the lib
 * from integrator implementation based on the [ScanNfcAdapter] lib interface.
 */
public interface NfcScannerController {
    /**
     * Reports whether the completed scan was processed, as Success or a Failure with its NfcError.
     */
    public suspend fun onScanningSuccess(): NfcInfrastructureResult
    /**
     * Takes the MRZ lines as one string and returns the renewal outcome instead of throwing.
     */
    public suspend fun renewNfcToken(mrzLines: String): NfcRenewTokenResult
}
