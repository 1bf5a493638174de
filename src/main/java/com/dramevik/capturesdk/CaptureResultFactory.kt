package com.dramevik.capturesdk

import com.dramevik.smartsdk.analytics.Result
import java.util.Calendar

fun createCaptureResult(
    androidEnvironment: DeviceInfoProvider,
    documentCaptureData: DocumentCaptureData
): DocumentUserComment =
    DocumentUserComment(
        additionalInfo = androidEnvironment.getDeviceIdentity(),
        deviceInfo = androidEnvironment.collectInfo(),
        datetime = Calendar.getInstance().time,
        stillShoot = documentCaptureData.stillShoot,
        status = Result.SUCCESS,
        mode = documentCaptureData.captureMode,
        duration = documentCaptureData.captureDuration,
        attemptGroupUuid = documentCaptureData.attemptGroupUuid,
        attemptNumber = documentCaptureData.attemptNumber,
        datFiles = documentCaptureData.datFiles
    )
