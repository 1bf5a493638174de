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
     * Unknown document.
     */
    UNKNOWN
}
