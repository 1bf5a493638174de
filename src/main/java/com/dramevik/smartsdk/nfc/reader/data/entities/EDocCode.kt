/*
 * Holds codes 7000 to 7002 for APDU exchange timeout, invalid local APDU and sequence mismatch.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

object EDocCode {
    val TimeoutApduExchange = 7000
    val LocalApduInvalid = 7001
    val LocalApduRapduSequenceMissMatch = 7002
}
