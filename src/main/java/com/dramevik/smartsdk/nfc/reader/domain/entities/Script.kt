package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Script entity received from the server.
 * Server provides list of apdu commands to invoke on the document.
 *
 * @property status status of script.
 * @property apdu list of apdu commands as byte arrays.
 * @property sequenceNumber of the script.
 */
class Script(
    val status: ScriptStatus,
    val apdu: List<ByteArray>,
    val sequenceNumber: Int
)
