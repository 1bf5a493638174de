package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Stores analytic data of document reading which created during NFC process.
 *
 * @property nfcConnectionTime time spend on the nfc connection
 * @property nfcExecutionTime time spend on the nfc execution
 * @property requestResponseTime time between server request and response
 * @property networkTime time spend on the network
 * @property serverTime time spend on server response
 */

data class DocumentReadingAnalytics(
    val nfcConnectionTime: Long,
    val nfcExecutionTime: Long,
    val requestResponseTime: Long,
    val networkTime: Long,
    val serverTime: Long
)
