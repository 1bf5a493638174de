package com.dramevik.smartsdk.nfc.reader.data.entities.session

/**
 * This data class represents the DTO (Data Transfer Object) used to cancel a session.
 *
 * @property reason The reason for canceling the session.
 * @property nfcConnectionTime The time spent connecting to an NFC card.
 * @property nfcExecutionTime The time spent executing commands on an NFC card.
 * @property requestResponseTime The time spent waiting for HTTP requests' responses.
 * @property networkTime The time spent in the whole network communication.
 * @property serverTime The time spent within the server.
 */
data class CancelSessionDTO(
        val reason: String,
        val nfcConnectionTime: Long,
        val nfcExecutionTime: Long,
        val requestResponseTime: Long,
        val networkTime: Long,
        val serverTime: Long
)
