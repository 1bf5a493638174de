/*
 * Asks the tutorial view model for the chip position matching the names of the given NFC
 * locations, then publishes that result as its scanning state.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.NfcTutorialViewModel
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import kotlinx.coroutines.flow.update

internal class NfcChipPositionUpdate constructor(
    private val viewModel: NfcTutorialViewModel,
    private val locations: List<NfcLocation>,
) {
    suspend fun update() {
        val status =
            viewModel.getNfcChipPosition(locations.map { it.name })
        // The lambda ignores the previous state and replaces it outright.
        viewModel.mutableScanningState.update { status }
    }
}
