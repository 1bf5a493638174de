package com.dramevik.smartsdk.nfc.reader.domain.util

import com.dramevik.smartsdk.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.smartsdk.nfc.reader.data.entities.DocumentEntity

const val yearInMillis = 31556952000 // 365.2425 days

fun getDocumentLocationFromGivenDocuments(documents: List<DocumentEntity>, expirationDate: Long?): DocumentNFCLocation {
    return if (documents.size == 1) {
        documents.first().nfcPosition
    } else {
        when {
            documents.all { it.nfcPosition == DocumentNFCLocation.NO_NFC } -> DocumentNFCLocation.NO_NFC
            documents.size < 2 || expirationDate == null -> DocumentNFCLocation.FRONT_COVER
            else -> getLocationForUpToDateDocument(documents, expirationDate)
        }
    }
}

fun getLocationForUpToDateDocument(documents: List<DocumentEntity>, expirationDate: Long): DocumentNFCLocation {
    documents.sortedByDescending { it.creationDate }
        .forEach {
            if (expirationDate - (it.validFor * yearInMillis) >= it.creationDate) return it.nfcPosition
        }
    return DocumentNFCLocation.FRONT_COVER
}
