/*
 * Lists the NFC reader failures, each paired with a fixed integer code. Codes run consecutively
 * from NFC_CONNECTION_BROKEN through REQUESTS_LIMIT_EXCEEDED, and UNKNOWN is set apart from them.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

public enum class NfcReaderError(
    public val code: Int
) {
    NFC_CONNECTION_BROKEN(6038003),
    NFC_CONNECTION_UNESTABLISHED(6038004),
    CONNECTION_ISSUE(6038005),
    INVALID_SESSION_STATE(6038006),
    SERVER_CONNECTION_BROKEN(6038007),
    SERVER_ERROR(6038008),
    UNSUPPORTED_DEVICE(6038009),
    READING_ISSUE(6038010),
    CANCELED(6038011),
    REQUESTS_LIMIT_EXCEEDED(6038012),
    UNKNOWN(6038020)
}
