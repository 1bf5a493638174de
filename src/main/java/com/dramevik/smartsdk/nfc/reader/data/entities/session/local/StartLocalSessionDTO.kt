/*
 * Carries the inputs for starting a local session: protocols to disable, requested data group ids,
 * a random string, a session status and extra integer parameters.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities.session.local

import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionStatus
import com.dramevik.smartsdk.nfc.reader.domain.entities.local.AdditionalIntParams
import com.dramevik.smartsdk.nfc.reader.domain.entities.local.DisabledProtocols

/**
 * No check runs on construction, so the lists may be empty and the random string may be in any
 * format.
 */
data class StartLocalSessionDTO(
    val disabledProtocols: List<DisabledProtocols>,
    val dataGroupIds: List<Int>,
    val random: String,
    val status: SessionStatus,
    val additionalIntParams: List<AdditionalIntParams>
)
