/*
 * Plain enum of barcode kinds; its constants carry no codes or behavior.
 */
package com.dramevik.mscprovider;

public enum BarcodeType {
    NONE,

    MRZ,

    PDF417,

    OCR;

    private BarcodeType() {
    }
}
