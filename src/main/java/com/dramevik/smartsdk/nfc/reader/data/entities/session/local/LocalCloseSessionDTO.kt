/*
 * Has the same timing fields and ApduExchange list as LocalCancelSessionDTO, but no reason field.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities.session.local

data class LocalCloseSessionDTO(
    val nfcConnectionTime: Long,
    val nfcExecutionTime: Long,
    val requestResponseTime: Long,
    val networkTime: Long,
    val serverTime: Long,
    val apduExchange: List<ApduExchange>
)
