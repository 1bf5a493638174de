package com.dramevik.capturesdk

import com.dramevik.smartsdk.analytics.Result
import java.util.Calendar

fun createCaptureResult(
    androidEnvironment: DeviceInfoProvider,
    documentCaptureData: DocumentCaptureData
): DocumentUserComment =
    DocumentUserComment(
        deviceInfo = androidEnvironment.collectInfo(),
        deviceIdentity = androidEnvironment.getDeviceIdentity(),
        timestamp = Calendar.getInstance().time,
        userInteractionDuration = documentCaptureData.stillShoot,
        captureResult = Result.SUCCESS,
        captureMode = documentCaptureData.captureMode,
        canvasPreviewDuration = documentCaptureData.captureDuration,
        attemptGroupUuid = documentCaptureData.attemptGroupUuid,
        attemptNumber = documentCaptureData.attemptNumber,
        datFiles = documentCaptureData.datFiles
    )
