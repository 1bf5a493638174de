/*
 * Declares a suspending lookup of NFC location information from an MRZ string.
 */
package com.dramevik.smartsdk.nfc.reader.domain.repository

import com.dramevik.smartsdk.nfc.reader.api.result.NFCLocationResult

interface NFCInformation {

    suspend fun getNFCLocation(mrz: String): NFCLocationResult
}
