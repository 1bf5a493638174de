package com.dramevik.smartsdk.nfc.reader.api.result

/**
 * Enum describing general reason of failure.
 */
enum class FailureType {

    /**
     * Unwanted interruption occured during NFC communication.
     */
    NFC_CONNECTION_BROKEN,

    /**
     * Unwanted interruption occured before specific phase of NFC communication started.
     */
    NFC_CONNECTION_UNESTABLISHED,

    /**
     * General mobile network issue.
     */
    CONNECTION_ISSUE,

    /**
     * Invalid session state during exchange with server.
     */
    INVALID_SESSION_STATE,

    /**
     * Unwanted interruption occured during exchange with server.
     */
    SERVER_CONNECTION_BROKEN,

    /**
     * General server error.
     */
    SERVER_ERROR,

    /**
     * NFC communication not available on device.
     */
    UNSUPPORTED_DEVICE,

    /**
     * General NFC reading issue.
     */
    READING_ISSUE,

    /**
     * Operation cancelled.
     */
    CANCELED,

    /**
     * Requests limit exceeded.
     */
    REQUESTS_LIMIT_EXCEEDED
}
