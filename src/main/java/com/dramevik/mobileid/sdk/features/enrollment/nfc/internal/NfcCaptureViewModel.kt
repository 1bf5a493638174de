/*
 * Drives one NFC document read for enrollment and exposes its progress and outcome as state flows.
 * startScanning loads the stored MRZ lines and gets a session token, either from storage or by
 * renewing it through the callback handler. It passes both to the adapter's readNfc. Adapter
 * callbacks push progress into progressValue and pass success or errors to emitter objects, which
 * receive this view model. scanningState starts at Scanning, and cancelScanning sets it to
 * Cancelled after stopping the adapter.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcError
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.storage.NfcEnrollmentStorage
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.ScanNfcAdapter
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class NfcCaptureViewModel(
    internal val scanCallbackHandler: NfcScanCallbackHandler,
    private val enrollmentStorage: NfcEnrollmentStorage
) : ViewModel() {

    private val loggerFactory: LoggerFactory = com.dramevik.mobileid.sdk.core.log.LoggerFactory()
    private val log by loggerFactory

    private val mutableProgress = MutableStateFlow(0)
    val progressValue: StateFlow<Int> = mutableProgress

    internal val mutableScanningState = MutableStateFlow<ScanningState>(ScanningState.Scanning)
    val scanningState: StateFlow<ScanningState> = mutableScanningState

    // Maps an error name reported by the NFC reader to a known reader error, or Other if unknown.
    internal fun getNfcErrorType(errorName: String?): NfcError {
        // The match is exact and case-sensitive on the enum name, and a null name never matches,
        // so null yields Other.
        val readerError = NfcReaderError.values().firstOrNull { it.name == errorName }
        return if (readerError != null) NfcError.NfcReader(readerError) else NfcError.Other
    }

    private suspend fun withSessionToken(
        mrzLines: String?,
        isRenewToken: Boolean,
        block: suspend (String) -> Unit
    ) {
        if (isRenewToken) {
            // A null MRZ is sent as an empty string, and a non-null result from the renewal
            // replaces the scanning state.
            scanCallbackHandler.renewSessionToken(mrzLines.orEmpty(), block)?.let { mutableScanningState.value = it }
        } else {
            // The stored token is used as-is and the block runs once with it.
            val token = enrollmentStorage.getNfcToken()
            block(token)
        }
    }

    fun cancelScanning(scanNfcAdapter: ScanNfcAdapter) {
        log.v { "cancelScanning()" }
        viewModelScope.launch(Dispatchers.IO) {
            scanNfcAdapter.cancel()
            // tryEmit on a MutableStateFlow always succeeds, so Cancelled is set once cancel() has
            // returned.
            mutableScanningState.tryEmit(ScanningState.Cancelled)
        }
    }

    suspend fun startScanning(
        scanNfcAdapter: ScanNfcAdapter,
        nfcLocation: NfcLocation,
        renewToken: Boolean
    ) {
        log.v { "startScanning() -> nfcLocation: $nfcLocation, renewToken: $renewToken" }
        val mrzLines = enrollmentStorage.getMrzLines()
        // mrzLines goes to readNfc unchanged even when null, because only the renewal path
        // substitutes an empty string.
        withSessionToken(mrzLines, renewToken) { sessionToken ->
            scanNfcAdapter.readNfc(
                sessionId = sessionToken,
                mrzLines = mrzLines,
                nfcLocation = nfcLocation.name,
                onProgress = { progress ->
                    log.v { "onProgress -> $progress" }
                    mutableProgress.tryEmit(progress)
                },
                onSuccess = {
                    log.v { "onCompletion()" }
                    viewModelScope.launch(Dispatchers.IO) {
                        // Emitting runs on the IO dispatcher in viewModelScope, so it is dropped
                        // if the view model has been cleared.
                        ScanSuccessEmitter(this@NfcCaptureViewModel).emit()
                    }
                },
                onError = { errorName ->
                    viewModelScope.launch(Dispatchers.IO) {
                        ScanErrorEmitter(this@NfcCaptureViewModel, errorName).emit()
                    }
                }
            )
        }
    }
}
