/*
 * Suspending store for document entities that saves one document or lists those matching a type
 * and country.
 */
package com.dramevik.smartsdk.nfc.reader.domain.model

import com.dramevik.smartsdk.nfc.reader.data.entities.DocumentEntity

interface DocumentInformationHolder {
    suspend fun saveDocument(document: DocumentEntity)
    suspend fun getDocuments(type: String, country : String) : List<DocumentEntity>
}
