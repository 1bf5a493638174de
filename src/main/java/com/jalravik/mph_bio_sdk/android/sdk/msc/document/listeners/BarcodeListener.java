package com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners;

import java.util.List;

/**
 * Receives the texts of the barcodes read from a document.
 */
public interface BarcodeListener extends GenericDocumentCaptureListener {
    void onBarcodeRead(List<String> list);
}
