/*
 * Ties a sequence number to apdu strings and a nullable rapdu list.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities.session.local

data class ApduExchange(
    val seqNum: Int,
    val apdu: List<String>,
    val rapdu: List<String>?
)
