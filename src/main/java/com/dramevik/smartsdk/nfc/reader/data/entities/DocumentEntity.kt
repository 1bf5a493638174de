/*
 * Immutable record of a document's type, country, creation time, NFC position, validity and
 * optional feature; id defaults to zero.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

import com.dramevik.smartsdk.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.smartsdk.nfc.reader.api.model.DocumentType

data class DocumentEntity(
    val id: Int = 0,
    val type: DocumentType,
    val country: String,
    val creationDate: Long,
    val nfcPosition: DocumentNFCLocation,
    val validFor: Int,
    val feature: String?
)
