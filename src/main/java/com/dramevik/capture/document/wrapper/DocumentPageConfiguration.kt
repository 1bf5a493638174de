package com.dramevik.capture.document.wrapper

/**
 * @param mrzDetector state of machine-readable zone detection
 * @param pdf417Detector state of barcode detection
 * @param esfDetector state of ESF detection
 * */
data class DocumentPageConfiguration(
    val mrzDetector: DetectorType,
    val pdf417Detector: DetectorType,
    val esfDetector: DetectorType
)
