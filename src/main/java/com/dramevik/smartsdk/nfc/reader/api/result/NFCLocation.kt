package com.dramevik.smartsdk.nfc.reader.api.result

import com.dramevik.smartsdk.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.smartsdk.nfc.reader.api.model.DocumentType
import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation

data class NFCLocation (
    val phoneNFCLocation: List<PhoneNFCLocation>,
    val documentNFCLocation: DocumentNFCLocation,
    val documentType: DocumentType,
    val documentFeature: String?
): NFCLocationResult()
