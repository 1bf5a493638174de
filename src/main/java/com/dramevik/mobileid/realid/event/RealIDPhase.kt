/*
 * Phase labels written into the Type attribute of phase events.
 */
package com.dramevik.mobileid.realid.event

enum class RealIDPhase(val value: String) {
    SCANNING_DOCUMENT("ScanningDocument"),
    SURVEY("Survey"),
    SIGNATURE("Signature"),
    SEND_APPLICATION("SendApplication")
}
