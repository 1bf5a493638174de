/*
 * Turns an optional error type into a scan error state and pushes it into the view model's
 * scanning state flow.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

/**
 * Emit scan error state
 * */
internal class ScanErrorEmitter(private val viewModel: NfcCaptureViewModel, private val errorType: String?) {

    suspend fun emit() {
        // errorType may be null. Mapping it to an error, null included, is left to
        // getNfcErrorType.
        val error = viewModel.getNfcErrorType(errorType)
        this.viewModel.mutableScanningState.tryEmit(this.viewModel.scanCallbackHandler.onError(error))
    }
}
