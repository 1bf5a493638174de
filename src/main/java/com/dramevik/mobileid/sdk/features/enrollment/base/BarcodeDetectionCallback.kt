package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.integrations.smartsdk.image.DocumentImageProvider

/**
 * Adapts the barcode-detection lambda type onto the front-capture view model's handler.
 */
internal class BarcodeDetectionCallback(private val host: CaptureIdFrontViewModel) : Function2<List<*>, DocumentImageProvider, Unit> {

    override fun invoke(barcodes: List<*>, documentImageProvider: DocumentImageProvider) {
        host.onCaptureImageDocument2(barcodes, documentImageProvider)
    }

}
