/*
 * Setup data for a document reading: protocols to disable, data group ids to read, a random
 * string, the session status and extra integer parameters, as one InitializationData variant.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

import com.dramevik.smartsdk.nfc.reader.domain.entities.local.AdditionalIntParams
import com.dramevik.smartsdk.nfc.reader.domain.entities.local.DisabledProtocols

data class EDocInitializationData(
    val disabledProtocols: List<DisabledProtocols>,
    val dataGroupIds: List<Int>,
    val random: String,
    val status: SessionStatus,
    val additionalIntParams: List<AdditionalIntParams>
) : InitializationData
