/*
 * Holds the analytics data for one remote capture run as an immutable value. Every field has a
 * default, so a caller sets only what it measured. An untouched event reads as a failed,
 * single-try capture with zero durations and unknown resolution.
 */
package com.dramevik.capture.document.analytics.event

import java.util.Date

/**
 * Generated equals and copy() cover every constructor field, including nested settings and lists.
 */
data class RemoteCaptureEvent(
    val type: EventType = EventType.REMOTE_CAPTURE,
    val status: Result = Result.FAILURE,
    val correlationId: String? = null,
    val issuanceCountry: String = "",
    val issuanceDate: Date? = null,
    val esfRead: EsfRead? = null,
    val sides: List<String> = mutableListOf(),
    val videoSize: Int = 0,
    val videoEnabled: Boolean = false,
    val mode: String = "",
    val settings: Settings = Settings(),
    val flipDocumentTime: Int = 0,
    val captureTries: Int = 1,
    val uploadDuration: Int = 0,
    val flowDuration: Int = 0,
    val captureDuration: Int = 0,
    val imagesQuality: List<ImageQuality> = mutableListOf(),
    val error: Error? = null,
    val deviceSpecification: DeviceSpecification = DeviceSpecification(),
    val captureResolution: Resolution = Resolution.UNKNOWN,
    val migrationToFhdReason: MigrationToFhdReason? = null
)
