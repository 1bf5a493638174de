/*
 * Records one NFC scan: document country, type and expiry, scan status, phone antenna position and
 * phone model. Only status and phoneModel are non-null.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities.session

import com.dramevik.smartsdk.nfc.reader.analytics.event.Status
import com.dramevik.smartsdk.nfc.reader.api.model.DocumentType
import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation

internal data class NfcScanInformation(
    val countryCode: String?,
    val documentType: DocumentType?,
    val expirationDate: String?,
    val status: Status,
    val nfcAntennaPosition: PhoneNFCLocation?,
    val phoneModel: String
)
