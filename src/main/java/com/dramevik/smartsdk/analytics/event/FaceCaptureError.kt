/*
 * Holds the values describing one face capture error, with the error kept as text, in an immutable
 * record.
 */
package com.dramevik.smartsdk.analytics.event

import com.dramevik.smartsdk.analytics.Result
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLivenessSecurityLevel

/**
 * status defaults to Result.FAILURE, so callers may omit it; the data class supplies equals,
 * hashCode, copy and toString over all eight fields.
 */
data class FaceCaptureError(val mode: String, val livenessSecurityLevel: FaceLivenessSecurityLevel, val captureError: String, val status: Result = Result.FAILURE, val duration: Long, val attemptGroupUuid: String, val attemptNumber: Int, val datFiles: List<String>)
