/*
 * Exception that carries an integer NFC error code as its only data.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.api

class NfcDeviceNotSupportedException(
    val nfcErrorCode: Int,
) : Exception()
