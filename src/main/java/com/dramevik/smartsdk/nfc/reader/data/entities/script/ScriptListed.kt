/*
 * Summary entry holding only a script's sequence number and status.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities.script

import com.dramevik.smartsdk.nfc.reader.domain.entities.ScriptStatus

class ScriptListed(
    val sequenceNumber: Int,
    val status: ScriptStatus,
)
