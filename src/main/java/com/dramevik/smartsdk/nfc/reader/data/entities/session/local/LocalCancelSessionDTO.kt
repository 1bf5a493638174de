/*
 * Carries a reason, five Long timing fields and a list of ApduExchange records, compared and
 * copied field by field.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities.session.local

data class LocalCancelSessionDTO(
    val reason: String,
    val nfcConnectionTime: Long,
    val nfcExecutionTime: Long,
    val requestResponseTime: Long,
    val networkTime: Long,
    val serverTime: Long,
    val apduExchange: List<ApduExchange>,
)
