package com.dramevik.smartsdk.nfc.reader.framework.entities.converters

import com.dramevik.smartsdk.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.smartsdk.nfc.reader.api.model.DocumentType

/**
 * The Converter use to convert the Document entity with the database.
 */
internal class DocumentConverter {

    /**
     * Convert a String to a DocumentNFCLocation.
     *
     * @return the Document NFC Location.
     */
    fun toDocumentNFCLocation(value: String): DocumentNFCLocation =
        DocumentNFCLocation.valueOf(value)

    /**
     * Convert a DocumentNFCLocation to a String.
     *
     * @return the String.
     */
    fun fromDocumentNfcLocation(value: DocumentNFCLocation): String = value.name

    /**
     * Convert a String to a DocumentType.
     *
     * @return the Document type.
     */
    fun toDocumentType(value: String): DocumentType = DocumentType.valueOf(value)

    /**
     * Convert a DocumentType to a String.
     *
     * @return the String.
     */
    fun fromDocumentType(value: DocumentType): String = value.name

}
