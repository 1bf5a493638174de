package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Exception thrown when session is closed, document data is available
 */
internal class DocumentAvailableException(
    val documentAccessToken: String
): DocumentReadingException("Session closed, document data is available")
