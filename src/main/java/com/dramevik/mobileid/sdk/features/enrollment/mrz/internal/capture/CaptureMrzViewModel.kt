/*
 * Drives an MRZ capture screen by turning the document coordinator's tracking signal and scan
 * callbacks into two observable states: a scanning state, mapped into an overlay view, and a
 * capture result. initializeScan must run before any state changes beyond the initial SCANNING and
 * Scanning values, and onPause only forwards a pause to the coordinator.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzError
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.model.CaptureMrzOverlayViewState
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.model.CaptureMrzOverlayViewStateProvider
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.model.CaptureMrzScanningState
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.ScanDocumentCoordinator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CaptureMrzViewModel(
    internal val scanMrzCallbackHandler: ScanMrzCallbackHandler,
    private val scanDocumentCoordinator: ScanDocumentCoordinator,
    private val captureMrzOverlayViewStateProvider: CaptureMrzOverlayViewStateProvider
) : ViewModel() {

    private val log: Logger by LoggerFactory()

    /**
     * Sole input of the overlay flow, written by the tracking observer.
     */
    internal val scanningStateFlow: MutableStateFlow<CaptureMrzScanningState> =
        MutableStateFlow(CaptureMrzScanningState.SCANNING)
    internal val resultStateFlow: MutableStateFlow<CaptureMrzResult> = MutableStateFlow(CaptureMrzResult.Scanning)
    /**
     * While the indicator is visible the state becomes SUCCESS. Hiding it, or reporting visible
     * again when already SUCCESS, resets it to INIT.
     */
    private val indicatorObserver: Observer<Boolean> = Observer { isVisible ->
        log.debug("")
        if (isVisible && scanningStateFlow.value != CaptureMrzScanningState.SUCCESS) {
            scanningStateFlow.update { CaptureMrzScanningState.SUCCESS }
        } else {
            scanningStateFlow.update { CaptureMrzScanningState.INIT }
        }
    }
    /**
     * Lazily starts mapping at the first collector and keeps running in viewModelScope; until then
     * the overlay shows the SCANNING view.
     */
    private val overlayStateFlow: StateFlow<CaptureMrzOverlayViewState> = scanningStateFlow
        .map { captureMrzOverlayViewStateProvider.provideView(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, captureMrzOverlayViewStateProvider.provideView(CaptureMrzScanningState.SCANNING))

    /**
     * Same instance as resultStateFlow, exposed below only as a read-only StateFlow.
     */
    private val captureResultFlow: MutableStateFlow<CaptureMrzResult> = resultStateFlow

    val captureMrzResult: StateFlow<CaptureMrzResult>
        get() = captureResultFlow

    val scanningOverlay: StateFlow<CaptureMrzOverlayViewState>
        get() = overlayStateFlow

    suspend fun initializeScan() {
        log.debug("")

        scanDocumentCoordinator.observeTracking(indicatorObserver)
        // Clears any result left from an earlier scan before a new one starts.
        resultStateFlow.value = CaptureMrzResult.Scanning

        // Each callback launches in viewModelScope, so the suspend handlers can run from plain
        // lambdas and are cancelled when the ViewModel is cleared.
        scanDocumentCoordinator.scanMrz(
            onSuccess = { mrzLines ->
                viewModelScope.launch { captureMrzSuccess(mrzLines) }
            },
            onError = { errorCode ->
                viewModelScope.launch { captureMrzError(errorCode) }
            },
            onTimeout = { viewModelScope.launch { captureMrzTimeout() } }
        )
    }

    fun onPause() {
        log.debug("")
        scanDocumentCoordinator.pause()
    }
}
