/*
 * Turns the NFC chip location lookup result into a scanning state that the tutorial screen
 * observes. Callers suspend in initialize, which maps each failure result to its matching state
 * and a successful lookup to a Ready state naming the chip position. Every write to the flow runs
 * on the main dispatcher. The flow starts at Scanning and stays there if the result matches no
 * branch.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import androidx.lifecycle.ViewModel
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.NfcLocationResult
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class NfcTutorialViewModel : ViewModel() {

    private val log: Logger by LoggerFactory()

    internal val mutableScanningState = MutableStateFlow<NfcScanningState>(NfcScanningState.Scanning)
    val scanningState: StateFlow<NfcScanningState> = mutableScanningState.asStateFlow()

    suspend fun initialize(nfcLocationResult: NfcLocationResult) {
        // The failure results are compared by equality, while Success is matched by type because
        // it carries a list.
        when {
            nfcLocationResult == NfcLocationResult.DeviceNotSupported -> {
                updateScanningState(NfcScanningState.DeviceNotSupported)
            }
            nfcLocationResult == NfcLocationResult.NfcLocationsNotFound -> {
                updateScanningState(NfcScanningState.NfcLocationsNotFound)
            }
            nfcLocationResult == NfcLocationResult.EmptyMrzLines -> {
                updateScanningState(NfcScanningState.EmptyMrzLines)
            }
            nfcLocationResult is NfcLocationResult.Success -> {
                checkNfcLocation(nfcLocationResult.nfcLocations)
            }
            else -> {
            }
        }
    }

    private suspend fun checkNfcLocation(nfcLocations: List<NfcLocation>) {
        withContext(Dispatchers.Main) {
            // Each location is reduced to its enum name and rebuilt with valueOf, so a one-element
            // list [X] yields Ready(X). An empty list makes first() throw NoSuchElementException.
            updateScanningState(getNfcChipPosition(nfcLocations.map { it.name }))
        }
    }

    // Several chip locations are reported as SWIPE, a single one as itself.
    internal fun getNfcChipPosition(nfcLocations: List<String>): NfcScanningState =
        if (nfcLocations.size > 1) NfcScanningState.Ready(NfcLocation.SWIPE)
        else NfcScanningState.Ready(NfcLocation.valueOf(nfcLocations.first()))

    private suspend fun updateScanningState(state: NfcScanningState) {
        withContext(Dispatchers.Main) { mutableScanningState.value = state }
    }
}
