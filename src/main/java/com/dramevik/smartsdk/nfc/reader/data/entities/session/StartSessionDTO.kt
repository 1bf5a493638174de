package com.dramevik.smartsdk.nfc.reader.data.entities.session

import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionStatus

/**
 * This class represents a DTO (Data Transfer Object) for starting a session.
 *
 * @property seqNum The sequence number of the request.
 * @property status The status of the session [SessionStatus].
 * @property apdu The APDU commands.
 * @property rapdu The responses to the APDU commands.
 */
data class StartSessionDTO(
        val seqNum: Int,
        val status: SessionStatus,
        val apdu: List<String>,
        val rapdu: List<String>
)
