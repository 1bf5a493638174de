package com.dramevik.smartsdk.nfc.reader.analytics.event

/**
 * NFC reader library version sent with every analytics report.
 */
data class NFCReader(
    val version: String
)
