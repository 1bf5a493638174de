package com.dramevik.capture.document.api.model

/**
 * Region of a document
 */
enum class DocumentRegion {
    /**
     * Machine Readable Zone
     */
    MRZ,

    /**
     * Barcodes
     */
    BARCODE,

    /**
     * Optical Character Recognition
     */
    OCR,

    /**
     * Full document
     */
    DOCUMENT,

    /**
     * Unknown region
     */
    UNKNOWN
}
