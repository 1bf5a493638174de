/*
 * Pushes the success state built by the view model's scan callback handler into its scanning state
 * flow.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

/**
 * Emit scan success state
 * */
internal class ScanSuccessEmitter(private val viewModel: NfcCaptureViewModel) {

    suspend fun emit() {
        // onSuccess builds the state before it is emitted, and tryEmit does not suspend.
        this.viewModel.mutableScanningState.tryEmit(this.viewModel.scanCallbackHandler.onSuccess())
    }
}
