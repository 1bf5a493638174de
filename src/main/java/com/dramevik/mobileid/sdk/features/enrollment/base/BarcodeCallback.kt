/*
 * Function object that forwards each barcode read result, with its document image provider,
 * unchanged to DocumentCaptureViewModel.onBarcodesRead.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.integrations.smartsdk.image.DocumentImageProvider

internal class BarcodeCallback(
    private val handler: DocumentCaptureViewModel
) : (List<String>, DocumentImageProvider) -> Unit {

    override fun invoke(barcodes: List<String>, documentImageProvider: DocumentImageProvider) {
        handler.onBarcodesRead(barcodes, documentImageProvider)
    }

}
