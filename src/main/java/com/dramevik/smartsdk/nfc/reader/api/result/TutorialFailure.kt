package com.dramevik.smartsdk.nfc.reader.api.result

/**
 * Enum describing possible reasons of failure when using tutorial module.
 */
enum class TutorialFailure {

    /**
     * Generic connection issue.
     */
    CONNECTION_ISSUE,

    /**
     * No internet connection.
     */
    NO_INTERNET_CONNECTION,

    /**
     * Generic server error.
     */
    SERVER_ERROR,

    /**
     * Generic MRZ issue.
     */
    MRZ_ISSUE,

    /**
     * Generic NFC reading issue.
     */
    READING_ISSUE,

    /**
     * Reading process finished with Document Type different than requested.
     */
    DOCUMENT_TYPE_ISSUE,

    /**
     * NFC communication not available on device.
     */
    UNSUPPORTED_DEVICE,

    /**
     * Generic request error.
     */
    REQUEST_ERROR
}
