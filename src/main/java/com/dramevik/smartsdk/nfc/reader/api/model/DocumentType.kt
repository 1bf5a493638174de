package com.dramevik.smartsdk.nfc.reader.api.model

/**
 * Enum class with possible [Document] types.
 */
enum class DocumentType {

    /**
     * Passport.
     */
    PASSPORT,

    /**
     * ID card.
     */
    ID,

    /**
     * Residence card.
     */
    RC,

    /**
     * Unknown document.
     */
    UNKNOWN
}
