/*
 * Lists scan modes for documents, MRZ and barcodes with integer codes. The document variants share
 * the 0x230xx range, MRZ uses 0x20001, and the two barcode kinds use 0x21001 and 0x21003.
 */
package com.dramevik.mscprovider;

public enum ScanType {
    DOCUMENT_BARCODE_ID1_V2(0x2300b),
    DOCUMENT_BARCODE_VERYLOW_ID1(0x23009),
    DOCUMENT_VERYLOW_ID1(0x23008),
    DOCUMENT_VERYLOW_ID(0x23004),
    DOCUMENT_ID1_ESF(0x2300a),
    DOCUMENT_MRZ_LOW(0x23001),
    DOCUMENT_MRZ_MEDIUM(0x23002),
    DOCUMENT_MRZ_HIGH(0x23003),
    DOCUMENT_MRZ_MEDIUM_VERYLOW_ID(0x23006),
    MRZ(0x20001),
    QRCODE(0x21003),
    PDF417(0x21001),
    GENERIC(0x2300c);

    public final int code;

    ScanType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
