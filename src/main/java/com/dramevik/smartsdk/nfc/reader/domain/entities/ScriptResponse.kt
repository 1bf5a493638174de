/*
 * Holds a script's response APDU list together with its sequence number.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

class ScriptResponse(val rapdu: List<ByteArray>, val sequenceNumber: Int)
