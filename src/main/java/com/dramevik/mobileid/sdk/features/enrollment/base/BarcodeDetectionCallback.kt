/*
 * Forwards barcode detection results, meaning the decoded strings and their document image
 * provider, to the front-capture view model's onCaptureImageDocument.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.integrations.smartsdk.image.DocumentImageProvider

internal class BarcodeDetectionCallback(private val host: CaptureIdFrontViewModel) : Function2<List<String>, DocumentImageProvider, Unit> {

    override fun invoke(barcodes: List<String>, documentImageProvider: DocumentImageProvider) {
        host.onCaptureImageDocument(barcodes, documentImageProvider)
    }

}
