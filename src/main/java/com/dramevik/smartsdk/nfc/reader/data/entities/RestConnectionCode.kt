/*
 * Groups the integer codes for network, parsing and API key failures, plus the HTTP-to-SDK code
 * shift.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

internal object RestConnectionCode {
    val NoInternetConnection = 3001
    val ParsingIssue = 3002
    val InvalidApiKey = 3003
    val ConnectionIssue = 3004

    // Shifts an HTTP status code into the SDK's error code range.
    fun httpError(code: Int): Int = code + 0x0FA0
}
