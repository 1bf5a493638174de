package com.dramevik.smartsdk.nfc.reader.framework.entities.dao

import com.dramevik.smartsdk.nfc.reader.data.entities.DocumentEntity
import com.dramevik.smartsdk.nfc.reader.domain.model.DocumentInformationHolder

/**
 * The document Data Access Object.
 */
internal interface DocumentDAO : DocumentInformationHolder {

    /**
     * @inheritdoc DocumentInformationHolder
     */
    override suspend fun getDocuments(type: String, country: String): List<DocumentEntity>

    /**
     * @inheritdoc DocumentInformationHolder
     */
    override suspend fun saveDocument(document: DocumentEntity)

}
