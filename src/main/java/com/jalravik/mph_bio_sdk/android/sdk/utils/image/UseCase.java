package com.jalravik.mph_bio_sdk.android.sdk.utils.image;

/**
 * Enumeration of the use cases.
 */
public enum UseCase {

    /**
     * Biometric use case.
     */
    BIOMETRIC,

    /**
     * Document use case.
     */
    DOCUMENT
}
