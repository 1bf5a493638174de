/*
 * Defines a closed exception hierarchy in which device engagement failures split into QR code and
 * NFC preparation cases, each with a fixed message.
 */
package com.dramevik.mobileid.shareid.iso.model

sealed class ShareIdExceptions(message: String) : Exception(message) {

    sealed class DeviceEngagementException(message: String) : ShareIdExceptions(message) {

        class QrCodeException : DeviceEngagementException("QR Code preparation error")

        class NfcException : DeviceEngagementException("NFC preparation error")
    }
}
