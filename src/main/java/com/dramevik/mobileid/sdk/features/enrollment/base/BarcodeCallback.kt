package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.integrations.smartsdk.image.DocumentImageProvider

internal class BarcodeCallback(
    private val handler: EnrollmentBarcodeHandler
) : (List<BarcodeResult>, DocumentImageProvider) -> Unit {

    override fun invoke(barcodes: List<BarcodeResult>, documentImageProvider: DocumentImageProvider) {
        handler.onBarcodesRead(barcodes, documentImageProvider)
    }

}
