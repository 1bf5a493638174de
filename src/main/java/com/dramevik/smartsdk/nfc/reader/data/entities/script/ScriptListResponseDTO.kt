/*
 * Pairs a count with a list of script summary entries.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities.script

data class ScriptListResponseDTO(
    val count: Int,
    val scripts: List<ScriptListed>
)
