/*
 * Holds integer codes for NFC server script-status and session-state failures.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

object NFCServerProcesorCode {
    val ScriptStatusFailed = 2001
    val InvalidSessionState = 2003
}
