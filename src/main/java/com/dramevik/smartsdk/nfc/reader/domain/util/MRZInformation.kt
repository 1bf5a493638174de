package com.dramevik.smartsdk.nfc.reader.domain.util

import com.dramevik.smartsdk.nfc.reader.api.model.DocumentType

interface MRZInformation {
    val documentType: DocumentType
    val expirationDate: Long?
    val expirationDateISO8601: String?
    val documentCountry: String?
}
