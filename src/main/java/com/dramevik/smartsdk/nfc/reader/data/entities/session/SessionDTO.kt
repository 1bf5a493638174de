package com.dramevik.smartsdk.nfc.reader.data.entities.session

import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionStatus
import java.math.BigDecimal

/**
 * This data class represents a DTO (Data Transfer Object) for a Session entity.
 *
 * @property id The ID of the session.
 * @property status The status of the session [SessionStatus].
 * @property reason The reason for the session's status.
 * @property creationTs The timestamp when the session was created.
 * @property expiryTs The timestamp when the session expires.
 * @property currentScriptSeq The current sequence number of the script to be executed in the session.
 * @property documentDataAccessToken The access token for document data access.
 */
data class SessionDTO(
        val id: String,
        val status: SessionStatus,
        val reason: String,
        val creationTs: BigDecimal,
        val expiryTs: BigDecimal,
        val currentScriptSeq: Int,
        val documentDataAccessToken: String
)
