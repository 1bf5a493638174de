package com.dramevik.smartsdk.nfc.reader.api.model

/**
 * Enum class with possible document NFC locations information.
 */
enum class DocumentNFCLocation {

    /**
     * Document with NFC on the front cover.
     */
    FRONT_COVER,

    /**
     * Document with NFC inside pages.
     */
    INSIDE_PAGE,

    /**
     * Document have no NFC.
     */
    NO_NFC
}
