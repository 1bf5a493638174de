package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.LivenessParameters
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.RemoteFaceCaptureActivity
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.tools.toBase64
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.CaptureErrorType
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.CaptureStartedResult
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.RemoteFaceCaptureEnrollmentCoordinator
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.RemoteFaceCaptureListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.RemoteFaceCaptureResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FaceCaptureListener(
    private val ipvEngine: IpvEngine,
    internal val enrollmentCoordinator: RemoteFaceCaptureEnrollmentCoordinator,
    private val faceStorage: FaceStorage,
    private val enrollmentCaptureListener: FaceCaptureCallback,
    private val enrollmentCaptureEvents: SelfieTimingRecorder
) : RemoteFaceCaptureListener {

    private val log by LoggerFactory()

    suspend fun startCapture(
        activity: RemoteFaceCaptureActivity,
        parameters: LivenessParameters
    ): CaptureStartedResult {
        enrollmentCaptureEvents.markEventStart()
        try {
            return enrollmentCoordinator.start(
                activity,
                this,
                parameters.toRemoteLivenessParameters()
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.e("Problem with face capture", e)
            return CaptureStartedResult.Failure(
                captureErrorType = CaptureErrorType.TECHNICAL_ISSUE,
                message = e.message
            ).also { enrollmentCaptureEvents.reportFailure(it.captureErrorType.name) }
        }
    }

    override fun onFinish(result: RemoteFaceCaptureResult) {
        when (result) {
            is RemoteFaceCaptureResult.Success -> {
                enrollmentCaptureEvents.reportSuccess()
                enrollmentCaptureListener.onCaptureSuccess(result)
            }
            is RemoteFaceCaptureResult.Failure -> {
                enrollmentCaptureEvents.reportFailure(result.captureErrorType.name)
                enrollmentCaptureListener.onCaptureError(result.captureErrorType)
            }
        }
    }

    suspend fun submitMetadata(result: RemoteFaceCaptureResult.Success): EnrollmentStepResult =
        withContext(Dispatchers.IO) {
            try {
                if (!faceStorage.isNotEmpty()) {
                    faceStorage.save(result.faceImage.toBase64())
                }
                val step = ipvEngine.submitLivenessMetadata(
                    result.metadata.encryptedData.toBase64(),
                    result.masterSecretKey.toBase64()
                )
                EnrollmentStepResult.UiStepResult(step)
            } catch (e: Exception) {
                log.e("Problem with submitting metadata", e)
                EnrollmentStepResult.CaptureErrorResult(CaptureErrorType.PASS_METADATA)
            }
        }
}
