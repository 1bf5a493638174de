package com.dramevik.smartsdk.nfc.reader.analytics.event

import com.dramevik.smartsdk.nfc.reader.api.model.DocumentType
import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation

data class NFCCaptureEvent(
    val countryCode: String?,
    val documentType: DocumentType?,
    val expirationDate: String?,
    val error: Error? = null,
    val status: Status = Status.SUCCESS,
    val nfcAntennaPosition: PhoneNFCLocation?
)
