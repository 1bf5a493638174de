package com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners;

import morpho.urt.msc.models.RTBuffer;

/**
 * Receives the raw data of the barcode read from a document.
 */
public interface BarcodeRawDataListener extends GenericDocumentCaptureListener {
    void onBarcodeRead(RTBuffer buffer);
}
