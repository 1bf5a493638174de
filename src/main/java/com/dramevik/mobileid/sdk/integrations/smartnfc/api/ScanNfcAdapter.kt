package com.dramevik.mobileid.sdk.integrations.smartnfc.api

import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcReaderStatus

import kotlinx.coroutines.flow.StateFlow

interface ScanNfcAdapter {
    suspend fun getNfcLocation(mrz: String): NfcLocationResult
    suspend fun readNfc(
        sessionId: String,
        mrzLines: String,
        nfcLocation: String,
        onProgress: (Int) -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    )

    suspend fun cancel()

    fun getOnStatusUpdate(): StateFlow<NfcReaderStatus>
}
