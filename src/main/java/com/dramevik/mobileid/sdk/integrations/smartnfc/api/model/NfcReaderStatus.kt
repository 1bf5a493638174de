package com.dramevik.mobileid.sdk.integrations.smartnfc.api.model

sealed interface NfcReaderStatus {
    class Progress(val percentage: Int) : NfcReaderStatus
    object Success : NfcReaderStatus
    object Error : NfcReaderStatus
}
