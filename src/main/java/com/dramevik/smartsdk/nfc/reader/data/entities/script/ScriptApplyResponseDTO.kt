/*
 * Applied script's sequence number, status, apdu and rapdu lists, plus a nullable next script.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities.script

import com.dramevik.smartsdk.nfc.reader.domain.entities.ScriptStatus

data class ScriptApplyResponseDTO(
    val seqNum: Int,
    val status: ScriptStatus,
    val apdu: List<String>,
    val rapdu: List<String>,
    val nextScript: ScriptDTO?,
)
