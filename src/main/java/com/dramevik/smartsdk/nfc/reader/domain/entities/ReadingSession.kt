package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Session entity received during handshake.
 * Contains information about session.
 *
 * @property status status of session. When DOCUMENT_AVAILABLE session has been finished and data available.
 * @property documentAccessToken token used to get [DocumentReadingData] during session.
 */
class ReadingSession(
    val status: SessionStatus,
    val documentAccessToken: String
)
