/*
 * Groups NfcReaderError values under navigation directions. Each constant lists the reader errors
 * it covers; NO_CONNECTION alone covers two, a broken server connection and a connection issue.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

internal enum class NfcErrorNavigationDirection(val nfcReaderErrorList: List<NfcReaderError>) {
    INVALID_SESSION_STATE(listOf(NfcReaderError.INVALID_SESSION_STATE)),
    DEVICE_NOT_SUPPORTED(listOf(NfcReaderError.UNSUPPORTED_DEVICE)),
    NO_CONNECTION(listOf(NfcReaderError.SERVER_CONNECTION_BROKEN, NfcReaderError.CONNECTION_ISSUE)),
    LIMITS_EXCEEDED(listOf(NfcReaderError.REQUESTS_LIMIT_EXCEEDED)),
    NO_MATCH_FOUND(listOf(NfcReaderError.SERVER_ERROR)),
    OTHER((listOf(NfcReaderError.UNKNOWN)));
}
