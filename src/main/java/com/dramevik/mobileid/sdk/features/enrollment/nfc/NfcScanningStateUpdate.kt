/*
 * Publishes a fixed scanning state, given at construction, to the tutorial view model's mutable
 * scanning state flow.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.NfcScanningState
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.NfcTutorialViewModel
import kotlinx.coroutines.flow.update

internal class NfcScanningStateUpdate constructor(
    private val viewModel: NfcTutorialViewModel,
    private val state: NfcScanningState,
) {
    suspend fun update() {
        // Ignores the current value, so each call sets the same state.
        viewModel.mutableScanningState.update { state }
    }
}
