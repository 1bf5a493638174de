package com.jalravik.mph_bio_sdk.android.sdk.utils.image;

/**
 * Enumeration of all the documents that MSC is able to capture and process .
 */
public enum DocumentType {
    /**
     * SELFIE is listed with the card-sized document types.
     */
    SELFIE,
    ID1,
    ID2,
    ID3
}
