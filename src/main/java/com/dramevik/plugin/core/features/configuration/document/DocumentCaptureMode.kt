/*
 * Maps each capture mode one-to-one onto the same-named DocumentMode value and hands that value
 * out through provideCaptureMode, the member DocumentCaptureModeConfiguration requires.
 */
package com.dramevik.plugin.core.features.configuration.document

enum class DocumentCaptureMode(private val mode: DocumentMode) : DocumentCaptureModeConfiguration {
    READ_MRZ(DocumentMode.READ_MRZ),
    READ_MRZ_DOCUMENT_IMAGE_MEDIUM(DocumentMode.READ_MRZ_DOCUMENT_IMAGE_MEDIUM),
    /**
     * The suppression covers only the entry directly below it.
     */
    @Suppress("DEPRECATION")
    CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID(DocumentMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID),
    @Suppress("DEPRECATION")
    CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1(DocumentMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1),
    @Suppress("DEPRECATION")
    CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID(DocumentMode.CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID),
    QR_CODE(DocumentMode.QR_CODE),
    QR_CODE_PDF_417(DocumentMode.QR_CODE_PDF_417),
    CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1(DocumentMode.CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1);

    /**
     * Returns the DocumentMode given to the constructor and reads no other state.
     */
    override fun provideCaptureMode() = mode
}
