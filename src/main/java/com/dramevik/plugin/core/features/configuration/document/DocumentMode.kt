/*
 * Lists the eight document modes that DocumentCaptureMode wraps. The deprecation below makes each
 * use raise a compiler warning that names DocumentCaptureView as the replacement.
 */
package com.dramevik.plugin.core.features.configuration.document

/**
 * At WARNING level, code that still uses this class keeps compiling.
 */
@Deprecated(message ="This class has been deprecated. Use new use-case based API",
    replaceWith = ReplaceWith(expression = "DocumentCaptureView", imports = arrayOf("com.dramevik.capture.document.api.DocumentCaptureView")
        ), level = DeprecationLevel.WARNING
    )
enum class DocumentMode {
    READ_MRZ,
    READ_MRZ_DOCUMENT_IMAGE_MEDIUM,
    QR_CODE,
    QR_CODE_PDF_417,
    CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID,
    CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1,
    CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1,
    CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID
}
