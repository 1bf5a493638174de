/*
 * Holds the NFC service settings. The API URL appends nfc-api/ directly to baseUrl, so baseUrl
 * should end with a slash.
 */
package com.dramevik.mobileid.smartnfc

class SmartNfcConfig(val baseUrl: String, val key: String) {
    fun getNfcApiUrl(): String = "${baseUrl}nfc-api/"
}
