/*
 * Wraps the list of rapdu strings used when applying a script.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities.script

data class ScriptApplyDTO(
    val rapdu: List<String>,
)
