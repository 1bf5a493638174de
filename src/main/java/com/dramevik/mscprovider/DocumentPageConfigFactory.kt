/*
 * Builds a DocumentPageConfiguration from a document side's rules, choosing detector modes for
 * MRZ, PDF417 and ESF.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.wrapper.DetectorType
import com.dramevik.capture.document.wrapper.DocumentPageConfiguration

internal object DocumentPageConfigFactory {

    /**
     * A barcode listed in captureFeatures is MANDATORY even if it is also optional; null lists
     * count as empty, and unlisted barcodes are DISABLED.
     */
    fun detectorTypeFor(documentSideRules: DocumentSideRules, barcodeType: BarcodeType): DetectorType = when {
        barcodeType in (documentSideRules.captureFeatures ?: emptyList()) -> DetectorType.MANDATORY
        barcodeType in (documentSideRules.optionalFeatures ?: emptyList()) -> DetectorType.OPTIONAL
        else -> DetectorType.DISABLED
    }

    /**
     * ESF is OPTIONAL only for country code "USA", a driving licence and a front side; any other
     * combination disables it.
     */
    fun pageConfigurationFor(documentSideRules: DocumentSideRules, countryCode: String, docType: CardType) = DocumentPageConfiguration(
        mrzDetector = detectorTypeFor(documentSideRules, BarcodeType.MRZ),
        pdf417Detector = detectorTypeFor(documentSideRules, BarcodeType.PDF417),
        esfDetector = if(
            countryCode == "USA" &&
            docType == CardType.DRIVING_LICENSE &&
            documentSideRules.side.name == DocSide.FRONT){
            //Only USA DRIVING_LICENSE FRONT SIDE
            DetectorType.OPTIONAL
        } else{
            DetectorType.DISABLED
        }
    )
}
