/*
 * One script's sequence number and status, with its apdu and rapdu string lists.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities.script

import com.dramevik.smartsdk.nfc.reader.domain.entities.ScriptStatus

data class ScriptDTO(
    val seqNum: Int,
    val status: ScriptStatus,
    val apdu: List<String>,
    val rapdu: List<String>,
)
