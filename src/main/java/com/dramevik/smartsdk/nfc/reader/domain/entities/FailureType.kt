package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Types of failure.
 */
enum class FailureType {
    /**
     * NFC connection broken
     */
    NFC_CONNECTION_BROKEN,

    /**
     * Server connection broken
     */
    SERVER_CONNECTION_BROKEN,

    /**
     * Server returned error
     */
    SERVER_ERROR,

    /**
     * Incoming and outgoing frames mismatch
     */
    CONNECTION_ISSUE,

    /**
     * document has been read but data has not came from server
     */
    READING_ISSUE,

    /**
     * session has been abandoned, get new session
     */
    INVALID_SESSION_STATE,

    /**
     * Method invoked on unsupported NFC Reader device
     */
    UNSUPPORTED_DEVICE,

    /**
     * NFC reading canceled
     */
    CANCELED,

    /**
     * NFC connection has not been made
     */
    NFC_CONNECTION_UNESTABLISHED,

    /**
     * Too many requests has been made or the limit of calls for given token has been exceeded.
     */
    REQUESTS_LIMIT_EXCEEDED
}
