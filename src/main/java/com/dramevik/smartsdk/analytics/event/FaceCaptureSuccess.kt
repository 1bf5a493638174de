/*
 * Immutable record of a completed face capture: timing, image and movement counts, lighting,
 * attempt grouping, security level and file names.
 */
package com.dramevik.smartsdk.analytics.event

import com.dramevik.capturesdk.MfacsRecord
import com.dramevik.smartsdk.analytics.Result

/**
 * Leaving out status gives Result.SUCCESS, and ovalSize stays null unless passed.
 */
data class FaceCaptureSuccess (
    val mode:String,
    val status: Result = Result.SUCCESS,
    val captureInfo: MfacsRecord,
    val duration:Long,
    val imageCount: Int,
    val phoneMovements:Int,
    val noFaceMovements:Int,
    val ambientLighting: Float,
    val attemptGroupUuid: String,
    val attemptNumber: Int,
    val securityLevel: String,
    val datFiles:List<String>,
    val remote:Boolean,
    val ovalSize: OvalSize? = null
)
