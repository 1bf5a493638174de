package com.dramevik.smartsdk.nfc.reader.data.entities.tutorial

import com.dramevik.smartsdk.nfc.reader.api.model.DocumentType
import com.dramevik.smartsdk.nfc.reader.domain.entities.tutorial.DocumentAntennaPosition

/**
 * [Internal use only] This class is part of the implementation details of the SDK.
 * As such, its methods may be changed or become inaccessible in the future.
 */
data class Document(
    val antennaPosition: DocumentAntennaPosition,
    val documentType: DocumentType?,
    val feature: String?,
)
