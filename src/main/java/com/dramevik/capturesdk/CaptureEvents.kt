package com.dramevik.capturesdk

import com.dramevik.smartsdk.analytics.Result
import com.dramevik.smartsdk.analytics.Result.FAILURE
import com.dramevik.smartsdk.analytics.Result.SERVER_ANALYSIS
import com.dramevik.smartsdk.analytics.Result.SUCCESS
import com.dramevik.smartsdk.analytics.event.FaceCaptureFailure
import com.dramevik.smartsdk.analytics.event.FaceCaptureSuccess
import com.dramevik.smartsdk.analytics.event.Identification
import com.dramevik.smartsdk.analytics.event.OvalSize
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IIdentificationCandidate
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness

object CaptureEvents {

    @JvmStatic
    fun createIdentificationEvent(
        candidates: List<IIdentificationCandidate>,
        status: Result,
        timeMs: Long,
        modality: BiometricModality,
        datFiles: List<String>
    ): CaptureEvent {
        return CaptureEvent(
            EventType.IDENTIFICATION,
            Identification(
                candidates,
                status,
                timeMs,
                modality,
                datFiles
            )
        )
    }

    val instance = CaptureEventMapper()

    class CaptureEventMapper {
        fun mapCaptureEvent(
            result: Result,
            error: CaptureError,
            captureData: FaceCaptureData,
            isServerCheck: Boolean
        ) = when (result) {
            SERVER_ANALYSIS, SUCCESS -> {
                val ovalSize = if (captureData.captureOptions.liveness == FaceLiveness.PASSIVE_VIDEO) OvalSize(
                    captureData.d1, captureData.d2
                ) else {
                    null
                }
                FaceCaptureSuccess(
                    CaptureModeNames.toModeName(captureData.captureOptions),
                    if (isServerCheck) SERVER_ANALYSIS else SUCCESS,
                    captureData.mfacs,
                    captureData.captureDuration,
                    captureData.imageCount,
                    captureData.phoneMovements,
                    captureData.noFaceMovements,
                    captureData.ambientLighting,
                    captureData.attemptGroupUuid,
                    captureData.attemptNumber,
                    captureData.captureOptions.faceLivenessSecurityLevel.name,
                    captureData.datFiles,
                    isServerCheck,
                    ovalSize
                )
            }
            FAILURE -> {
                FaceCaptureFailure(
                    CaptureModeNames.toModeName(captureData.captureOptions),
                    captureData.mfacs,
                    error,
                    FAILURE,
                    captureData.captureDuration,
                    captureData.phoneMovements,
                    captureData.noFaceMovements,
                    captureData.ambientLighting,
                    captureData.attemptGroupUuid,
                    captureData.attemptNumber,
                    captureData.captureOptions.faceLivenessSecurityLevel.name,
                    captureData.datFiles,
                    isServerCheck
                )
            }
        }
    }
}
