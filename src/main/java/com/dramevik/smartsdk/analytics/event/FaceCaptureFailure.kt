/*
 * Holds the values describing one face capture failure in an immutable record: the capture record,
 * the error object, phone and no-face movement counts, ambient lighting, attempt identifiers,
 * security level and a remote flag.
 */
package com.dramevik.smartsdk.analytics.event

import com.dramevik.capturesdk.MfacsRecord
import com.dramevik.smartsdk.analytics.Result
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

/**
 * Unlike FaceCaptureError, the error here is a CaptureError object and the security level a plain
 * String; status defaults to Result.FAILURE.
 */
data class FaceCaptureFailure(val mode: String,
                              val captureInfo: MfacsRecord,
                              val captureError: CaptureError,
                              val status: Result = Result.FAILURE,
                              val duration: Long,
                              val phoneMovements: Int,
                              val noFaceMovements: Int,
                              val ambientLighting: Float,
                              val attemptGroupUuid: String,
                              val attemptNumber: Int,
                              val securityLevel: String,
                              val datFiles: List<String>,
                              val remote: Boolean)
