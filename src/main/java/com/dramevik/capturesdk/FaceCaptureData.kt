/*
 * Immutable record of one face capture attempt, produced by FaceCaptureDataBuilder.build, which
 * fills d1 and d2 from the builder's firstRatio and secondRatio.
 */
package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureOptions

data class FaceCaptureData(
        val captureOptions: IFaceCaptureOptions,
        val mfacs: MfacsRecord,
        val captureDuration: Long,
        val imageCount: Int,
        val phoneMovements: Int,
        val ambientLighting: Float,
        val noFaceMovements: Int,
        val attemptGroupUuid: String,
        val attemptNumber: Int,
        val datFiles: List<String>,
        val d1: Float,
        val d2: Float)
