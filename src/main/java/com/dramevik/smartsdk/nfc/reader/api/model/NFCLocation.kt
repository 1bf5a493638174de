package com.dramevik.smartsdk.nfc.reader.api.model

import java.io.Serializable

/**
 * Where the NFC antenna is located on the document and on the phone.
 */
data class NFCLocation(
    /**
     * List of [PhoneNFCLocation] positions on the phone.
     */
    val phoneNFCLocation: List<PhoneNFCLocation>,

    /**
     * [DocumentNFCLocation] position on the document.
     */
    val documentNFCLocation: DocumentNFCLocation,

    /**
     * The document type.
     */
    val documentType: DocumentType
) : Serializable
