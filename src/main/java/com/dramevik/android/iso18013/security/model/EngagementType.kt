/*
 * Lists the engagement channels by their string value, and both NFC kinds count as NFC.
 */
package com.dramevik.android.iso18013.security.model

enum class EngagementType(val value: String) {
    QR_CODE("qr-code-engagement"),
    NFC_STATIC("nfc-static-engagement"),
    NFC_NEGOTIATED("nfc-negotiated-engagement"),
    ;

    fun isNfc(): Boolean {
        return this != QR_CODE
    }
}
