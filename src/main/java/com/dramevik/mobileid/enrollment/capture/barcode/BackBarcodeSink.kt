package com.dramevik.mobileid.enrollment.capture.barcode

import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentImagesStore

/** Keeps the barcode scanned from the back of the ID with the enrolment's document images ("BackImageBarcode"). */
class BackBarcodeSink(private val imagesStore: DocumentImagesStore) : ResultSink {
    override fun deliver(data: String) {
        imagesStore.setBackImageBarcode(data)
    }
}
