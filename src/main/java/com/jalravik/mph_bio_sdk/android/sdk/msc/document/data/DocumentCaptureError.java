/*
 * Enumerates document capture error kinds as plain constants, with no numeric codes or lookup map.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data;

public enum DocumentCaptureError {
    UNKNOWN,
    INVALID_MRZ,
    CAPTURE_TIMEOUT,
    BAD_CAPTURE_BARCODE,
    BAD_CAPTURE_DOCUMENT,
    BAD_CAPTURE_DOCUMENT_IMAGE,
    WRONG_MRZ_CHECKSUM,
    ABORTED,
    TECHNICAL_ISSUE
}
