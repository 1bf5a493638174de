package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Exception thrown when attempting a call on server but has been exceeded the limit for given document access token
 */
internal class RequestsLimitException : DocumentReadingException(
    "Too many requests has been made or the limit of calls for given API key has been exceeded"
)
