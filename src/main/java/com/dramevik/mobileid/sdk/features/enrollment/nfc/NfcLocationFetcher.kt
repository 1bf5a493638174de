/*
 * Gets the NFC chip location for the tutorial fragment's MRZ lines from the scan adapter that the
 * hosting activity provides.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc

import android.app.Activity
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.ScanNfcAdapterProvider
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.NfcTutorialFragment
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.NfcLocationResult

internal class NfcLocationFetcher constructor(
    private val activity: Activity,
    private val fragment: NfcTutorialFragment,
) {
    suspend fun fetch(): NfcLocationResult {
        // Checked before the MRZ lines, so a host without the provider throws even when no lines
        // exist.
        if (activity !is ScanNfcAdapterProvider) {
            throw IllegalStateException("Activity is not implementing ScanNfcAdapterProvider")
        }
        val scanNfcAdapter = activity.scanNfcAdapter
        with(fragment) {
            // Empty lines return EmptyMrzLines without calling the adapter.
            if (mrzLinesList.isEmpty()) return NfcLocationResult.EmptyMrzLines
            return scanNfcAdapter.getNfcLocation(mrzLinesList)
        }
    }
}
