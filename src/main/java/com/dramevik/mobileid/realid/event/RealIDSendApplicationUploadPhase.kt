/*
 * Four upload phase labels. A caller passes value, not the enum, as the upload event's phase
 * string.
 */
package com.dramevik.mobileid.realid.event

enum class RealIDSendApplicationUploadPhase(val value: String) {
    IDENTITY("Identity"),
    DOCUMENT("Document"),
    SURVEY("Survey"),
    COMPLETED("Completed")
}
